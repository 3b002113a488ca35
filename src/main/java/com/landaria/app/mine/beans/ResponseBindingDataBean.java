/*
 * Maps the account-binding status response. Each of six JSON keys, such as wechat-union-id or
 * mobile-phone-number, is tied by @SerializedName to its own nested bean that holds a bind flag
 * and a message. The nested beans have the same shape but are separate types, one per key. Gson
 * fills the fields by key, so a key missing from the reply leaves its field null, and callers must
 * check for null before they call isBind.
 */
package com.landaria.app.mine.beans;

import com.google.gson.annotations.SerializedName;

public class ResponseBindingDataBean {


    /**
     * wechat-union-id : {"bind":false,"message":"not authorized"}
     * alipay-user-id : {"bind":false,"message":"not authorized"}
     * qq-open-id : {"bind":false,"message":"not authorized"}
     * weibo-open-id : {"bind":false,"message":"not authorized"}
     * email : {"bind":false,"message":"not authorized"}
     */

    @SerializedName("wechat-union-id")
    private WechatunionidBean wechatunionid;
    @SerializedName("alipay-user-id")
    private AlipayuseridBean alipayuserid;
    /**
     * mobile-phone-number is missing from the sample above the fields, yet it is mapped the same
     * way as the other keys.
     */
    @SerializedName("mobile-phone-number")
    private MobilephonenumberBean mobilephonenumber;
    @SerializedName("qq-open-id")
    private QqopenidBean qqopenid;
    @SerializedName("weibo-open-id")
    private WeiboopenidBean weiboopenid;
    @SerializedName("email")
    private EmailBean email;

    public WeiboopenidBean getWeiboopenid() {
        return weiboopenid;
    }

    public void setWeiboopenid(WeiboopenidBean weiboopenid) {
        this.weiboopenid = weiboopenid;
    }

    public QqopenidBean getQqopenid() {
        return qqopenid;
    }

    public void setQqopenid(QqopenidBean qqopenid) {
        this.qqopenid = qqopenid;
    }

    public MobilephonenumberBean getMobilephonenumber() {
        return mobilephonenumber;
    }

    public void setMobilephonenumber(MobilephonenumberBean mobilephonenumber) {
        this.mobilephonenumber = mobilephonenumber;
    }

    public AlipayuseridBean getAlipayuserid() {
        return alipayuserid;
    }

    public void setAlipayuserid(AlipayuseridBean alipayuserid) {
        this.alipayuserid = alipayuserid;
    }

    public WechatunionidBean getWechatunionid() {
        return wechatunionid;
    }

    public void setWechatunionid(WechatunionidBean wechatunionid) {
        this.wechatunionid = wechatunionid;
    }

    public EmailBean getEmail() {
        return email;
    }

    public void setEmail(EmailBean email) {
        this.email = email;
    }

    /**
     * Status for the weibo-open-id key. bind is a primitive, so when the reply has no bind value
     * it reads false, and message stays null.
     */
    public static class WeiboopenidBean {
        /**
         * bind : false
         * message : not authorized
         */

        private boolean bind;
        private String message;

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Status for the qq-open-id key, with the same bind and message pair and the same defaults
     * when a value is absent.
     */
    public static class QqopenidBean {
        /**
         * bind : false
         * message : not authorized
         */

        private boolean bind;
        private String message;

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Status for the mobile-phone-number key. Its sample shows only bind, so message may be
     * absent, in which case it stays null.
     */
    public static class MobilephonenumberBean {
        /**
         * bind : true
         */

        private boolean bind;
        private String message;

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Status for the alipay-user-id key, shaped like the other nested beans.
     */
    public static class AlipayuseridBean {
        /**
         * bind : false
         * message : not authorized
         */

        private boolean bind;
        private String message;

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Status for the wechat-union-id key, shaped like the other nested beans.
     */
    public static class WechatunionidBean {
        /**
         * bind : false
         * message : not authorized
         */

        private boolean bind;
        private String message;

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Status for the email key. It has no sample comment but holds the same bind and message pair
     * as the others.
     */
    public static class EmailBean {
        private boolean bind;
        private String message;

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
