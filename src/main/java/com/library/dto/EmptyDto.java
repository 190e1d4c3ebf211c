package com.library.dto;

import java.io.Serializable;

/** 没有数据的返回（只看 code/msg）。 */
public class EmptyDto implements Serializable {
}
