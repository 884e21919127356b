/*
 * A response wrapper for one SKU: a message, an integer result code and a nested DataBean that
 * holds code, code value, goods id, id, price and stock. It is plain getters and setters with no
 * logic. Unlike BaseDto, result defaults to 0, because it is an int with no initializer.
 */
package com.telvedor.retrofitnet.model;

public class ShopSkuDto {

    private String msg;
    private int result;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * The two string getters never return null, while the numeric fields read 0 when absent.
     */
    public static class DataBean {

        private String code;
        private String codevalue;
        private int goodsid;
        private int id;
        private double skuprice;
        private int skustock;

        public String getCode() {
            // A null code comes back as an empty string, so callers can call string methods
            // without a null check; getCodevalue does the same.
            return code == null ? "" : code;
        }

        public String getCodevalue() {
            return codevalue == null ? "" : codevalue;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public int getId() {
            return id;
        }

        public double getSkuprice() {
            return skuprice;
        }

        public int getSkustock() {
            return skustock;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodevalue(String codevalue) {
            this.codevalue = codevalue;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSkuprice(double skuprice) {
            this.skuprice = skuprice;
        }

        public void setSkustock(int skustock) {
            this.skustock = skustock;
        }
    }
}
