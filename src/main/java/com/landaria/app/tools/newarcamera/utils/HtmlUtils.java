package com.landaria.app.tools.newarcamera.utils;

/** Plain text out of HTML, e.g. a POI's sketch to be read aloud. */
public class HtmlUtils {
    /** Drops the script and style blocks and every tag, and trims the text. */
    public static String delHTMLTag(String html) {
        return html.replaceAll("(?is)<script[^>]*>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*>.*?</style>", "")
                .replaceAll("<[^>]*>", "")
                .trim();
    }
}
