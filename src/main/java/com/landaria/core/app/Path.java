/*
 * Route path strings for screens, grouped into nested classes by feature. Each value is a
 * slash-separated path whose first segment matches its group, global or ticket. Callers refer to a
 * screen through these constants, so changing a value changes every navigation that uses it.
 */
package com.landaria.core.app;

/**
 * 路由路径
 */
public class Path {
    /**
     * Paths for shared screens not tied to one feature: picking images and showing a photo.
     */
    public static class Global {
        /**
         * 选择图片
         */
        public static final String CHOOSE_IMAGES = "/global/choose_images";

        /**
         * 显示图片
         */
        public static final String DISPLAY_PHOTO = "/global/display_photo";

    }

    /**
     * Ticket flow paths, all under /ticket. Constant names and values do not always match; for
     * example, MY_ORDERS points to /ticket/order_list.
     */
    public static class Ticket {
        /**
         * 填写预约信息
         */
        public static final String FILL_IN_ORDER = "/ticket/fill_in_order";

        /**
         * 日期界面
         */
        public static final String TICKET_DATE = "/ticket/date";

        /**
         * 票券界面
         */
        public static final String TICKET_VOUCHER = "/ticket/ticket_voucher";


        /**
         * 游客管理
         */
        public static final String TOURIST_MANAGEMENT = "/ticket/tourist_management";

        /**
         * 编辑游客
         */
        public static final String EDIT_TOURIST = "/ticket/edit_tourist";

        /**
         * 订单支付界面
         */
        public static final String ORDER_PAYMENT = "/ticket/order_payment";

        /**
         * 支付成功界面
         */
        public static final String PAYMENT_SUCCESS = "/ticket/payment_success";

        /**
         * 我的订单
         */
        public static final String MY_ORDERS = "/ticket/order_list";

        /**
         * 订单详情
         */
        public static final String ORDER_DETAIL = "/ticket/order_detail";

        /**
         * 申请退款界面
         */
        public static final String APPLY_REFUND = "/ticket/apply_refund";

        /**
         * 退款进度界面
         */
        public static final String REFUND_PROGRESS = "/ticket/refund_progress";
    }
}
