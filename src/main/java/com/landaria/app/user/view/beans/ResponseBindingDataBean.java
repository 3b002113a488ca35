package com.landaria.app.user.view.beans;

/**
 * Holds a binding result with one entry each for phone, qq, weixin and weibo, and each entry has a
 * bind flag and a msg string. An entry that is never set stays null, so callers should check a
 * getter's result before calling isBind or getMsg on it. The four nested classes have the same
 * shape but are separate types, so one cannot be assigned where another is expected.
 */
public class ResponseBindingDataBean {

    private PhoneBean phone;
    private QqBean qq;
    private WeixinBean weixin;
    private WeiboBean weibo;

    public PhoneBean getPhone() {
        return phone;
    }

    public void setPhone(PhoneBean phone) {
        this.phone = phone;
    }

    public QqBean getQq() {
        return qq;
    }

    public void setQq(QqBean qq) {
        this.qq = qq;
    }

    public WeixinBean getWeixin() {
        return weixin;
    }

    public void setWeixin(WeixinBean weixin) {
        this.weixin = weixin;
    }

    public WeiboBean getWeibo() {
        return weibo;
    }

    public void setWeibo(WeiboBean weibo) {
        this.weibo = weibo;
    }

    /**
     * bind defaults to false and msg to null until the setters run.
     */
    public static class PhoneBean {

        private boolean bind;
        private String msg;

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Same shape as PhoneBean, with false and null defaults, but kept as a separate type.
     */
    public static class QqBean {

        private boolean bind;
        private String msg;

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Same shape as PhoneBean, with false and null defaults, but kept as a separate type.
     */
    public static class WeixinBean {

        private boolean bind;
        private String msg;

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Same shape as PhoneBean, with false and null defaults, but kept as a separate type.
     */
    public static class WeiboBean {

        private boolean bind;
        private String msg;

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
