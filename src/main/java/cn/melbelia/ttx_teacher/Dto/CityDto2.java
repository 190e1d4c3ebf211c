/*
 * Two-level tree that LocationUtils fills from city.json with Gson. The top-level list holds
 * AllBean entries, each pairing a name with its SubBean list, and each SubBean pairs a name with
 * an id.
 */
package cn.melbelia.ttx_teacher.Dto;

import java.util.List;

/**
 * 省市数据（assets/city.json）
 */
public class CityDto2 {
    private List<AllBean> all;

    public List<AllBean> getAll() {
        return all;
    }

    public static class AllBean {
        private String name;
        private List<SubBean> sub;

        public String getName() {
            return name;
        }

        public List<SubBean> getSub() {
            return sub;
        }
    }

    public static class SubBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
