/*
 * Models a three-deep tree: each ResultBean has an id, a name and ItemBeanX children, and each of
 * those has ItemBean leaves with only an id and a name. Reaching a leaf takes, for example,
 * result.get(0).getItem().get(1).getItem().get(2), and any list on that path may be null or
 * shorter than the index used.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 报修类型：项目、楼栋、具体类型三级
 */
public class QueryRepairTypeBean extends MvpDataResponse {

    /**
     * Unlike the other beans in this package, result has no getter and is read as a public field.
     */
    public List<ResultBean> result;

    public static class ResultBean {

        public String id;
        public String name;
        public List<ItemBeanX> item;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ItemBeanX> getItem() {
            return item;
        }

        public static class ItemBeanX {

            public String id;
            public String name;
            public List<ItemBean> item;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ItemBean> getItem() {
                return item;
            }

            public static class ItemBean {

                public String id;
                public String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
