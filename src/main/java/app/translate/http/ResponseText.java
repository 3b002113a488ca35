package app.translate.http;

/**
 * The universal http response text converter.
 */
public final class ResponseText {

    /**
     * 把http的响应转换成String类型
     *
     * @param response Http response to be converted in
     * @return text of converted
     */
    public static String toText(HttpResponse response) {
        // A null response gives null, the same result as a decoding failure.
        if (response == null) {
            return null;
        }
        try {
            // The body is always decoded as UTF-8, whatever charset the server declared.
            return new String(response.getBody(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
