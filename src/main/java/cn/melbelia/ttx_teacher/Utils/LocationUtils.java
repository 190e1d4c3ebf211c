/*
 * Parses the bundled city.json asset with Gson into CityDto2 and either returns the top-level list
 * or searches every second-level entry by name. Each call reopens and reparses the file, and
 * nothing is cached.
 */
package cn.melbelia.ttx_teacher.Utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

import cn.melbelia.ttx_teacher.Dto.CityDto2;

/**
 * 省市数据，读自 assets/city.json
 */
public class LocationUtils {

    public static List<CityDto2.AllBean> getAllProvince(Context context) {
        // Try-with-resources closes the reader even when parsing throws, and explicit UTF-8 keeps
        // decoding independent of the device default.
        try (Reader reader = new InputStreamReader(context.getAssets().open("city.json"), "UTF-8")) {
            return new Gson().fromJson(reader, CityDto2.class).getAll();
        } catch (IOException e) {
            // Turns an IOException into an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 按地区名查地区 id，找不到时返回 null
     */
    public static String getAreaId(String areaName, Context context) {
        for (CityDto2.AllBean province : getAllProvince(context)) {
            for (CityDto2.SubBean area : province.getSub()) {
                // equals is called on the stored name, so a null areaName never matches and the
                // method returns null; with duplicate names, the first match in file order wins.
                if (area.getName().equals(areaName)) {
                    return area.getId();
                }
            }
        }
        return null;
    }
}
