/*
 * Holds one page of goods offered for points: result joins a string last-page marker with a list
 * of entries carrying id, name, detail URL, image URL and sale points, each a string returned
 * unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 积分商品列表（分页）
 */
public class IntegralGoodsBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String isLastPage;
        public List<ListBean> list;

        public String getIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            public String goodsId;
            public String goodsName;
            public String goodsUrlDetail;
            public String imageUrl;
            /**
             * saleIntegral is text; comparing it with any number first needs parsing, and nothing
             * here checks that it holds one.
             */
            public String saleIntegral;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsUrlDetail() {
                return goodsUrlDetail;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getSaleIntegral() {
                return saleIntegral;
            }
        }
    }
}
