// Stand-in for ImageSelector's Constant: the shared selection (shown as chosen when rememberSelected is set).
package com.yuyh.library.imgsel.common;

import java.util.ArrayList;
import java.util.List;

public class Constant {
    public static List<String> imageList = new ArrayList<>();
}
