/*
 * Part of the backend stand-in: the tools' services (batman/). Text translation looks phrases
 * up in the small glossary of config.json; text-to-speech answers with a silent WAV as long as
 * the text (in JSON, or the WAV itself to a GET). Photo translation reads the image's lines of capital letters (drawn in the 5x7 font of
 * glyph.json) and translates each line by the glossary; image recognition names the scan.json
 * items nearest in colour to the image's mean colour. Speech translation hears the uploaded recording
 * as the Youdao stand-in does (the samples after the 44-byte WAV header, read as UTF-8 text with the
 * silence left out) and translates it by the glossary. Also user feedback, which is stored.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;
import java.util.Map;

import static server.Store.str;

public final class ToolsRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
        r.get("batman/translation/languages", q -> s.config.get("languages"));
        r.get("batman/translation/text", q -> translate(s, q.q("text", ""), q.q("target", "en")));
        r.post("batman/translation/audio", q -> {
            JsonObject b = q.obj();
            byte[] wav = Base64.getMimeDecoder().decode(str(b, "audioCode"));
            String heard = wav.length <= 44 ? "" : new String(wav, 44, wav.length - 44, java.nio.charset.StandardCharsets.UTF_8).replace("\0", "").trim();
            return heard.isEmpty() ? fail("没有听到说话") : translate(s, heard, str(b, "target"));
        });
        r.post("batman/translation/image", q -> {
            JsonObject b = q.obj(), o = new JsonObject();
            String target = str(b, "target").isEmpty() ? "zh" : str(b, "target");
            JsonArray list = new JsonArray();
            for (Ocr.Line line : Ocr.read(image(b), s.items.get("glyph"))) {
                JsonObject t = translate(s, line.text, target), item = new JsonObject();
                item.addProperty("originalText", line.text);
                item.addProperty("translatedText", t.has("translatedText") ? str(t, "translatedText") : line.text);
                item.addProperty("sourceLanguage", "en");
                JsonArray vertices = new JsonArray();
                for (int[] v : new int[][]{{line.left, line.top}, {line.right, line.top}, {line.right, line.bottom}, {line.left, line.bottom}}) {
                    JsonObject p = new JsonObject();
                    p.addProperty("x", v[0]);
                    p.addProperty("y", v[1]);
                    vertices.add(p);
                }
                item.add("vertices", vertices);
                list.add(item);
            }
            o.addProperty("code", 200);
            o.add("list", list);
            return o;
        });
        r.post("batman/image/recognize", q -> recognize(s, image(q.obj())));
        r.get("batman/search", q -> Store.idsOf(s.search("poi", q)));
        r.get("batman/text_to_speech/voices", q -> s.config.get("voices"));
        r.get("batman/text_to_speech", q -> new Router.Res(200, silence(Math.max(1, q.q("text", "").length()) * 200), "audio/wav"));
        r.post("batman/text_to_speech", q -> {
            JsonObject b = q.obj(), o = new JsonObject();
            String text = str(b, "text");
            if (text.isEmpty()) throw new Router.Biz("text-empty", "请输入文本");
            o.addProperty("audioContent", Base64.getEncoder().encodeToString(silence(text.length() * 200)));
            o.addProperty("text", text);
            o.addProperty("language", str(b, "language").isEmpty() ? str(b, "languageCode") : str(b, "language"));
            return o;
        });
        r.post("feedback", q -> {
            JsonObject b = q.parts().containsKey("data") ? com.google.gson.JsonParser.parseString(q.parts().get("data")).getAsJsonObject() : q.obj();
            if (str(b, "content").trim().isEmpty()) throw new Router.Biz("content-empty", "请输入反馈内容");
            if (q.user != null) b.addProperty("userId", str(q.user, "id"));
            b.addProperty("createdTime", System.currentTimeMillis());
            return str(s.put("feedback", b), "id");
        });
    }

    static java.awt.image.BufferedImage image(JsonObject body) throws java.io.IOException {
        String code = str(body, "imageCode");
        java.awt.image.BufferedImage img = code.isEmpty() ? null
                : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(Base64.getMimeDecoder().decode(code)));
        if (img == null) throw new Router.Biz("image-invalid", "无法读取图片");
        return img;
    }

    /** The items of scan.json whose colour lies near the image's mean colour, nearest first. */
    static JsonArray recognize(Store s, java.awt.image.BufferedImage img) {
        long r = 0, g = 0, b = 0, n = (long) img.getWidth() * img.getHeight();
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) {
                int c = img.getRGB(x, y);
                r += c >> 16 & 255;
                g += c >> 8 & 255;
                b += c & 255;
            }
        java.util.TreeMap<Double, JsonObject> near = new java.util.TreeMap<>();
        for (JsonObject item : s.items.get("scan").values()) {
            JsonArray c = item.getAsJsonArray("rgb");
            double d = Math.sqrt(Math.pow(r / n - c.get(0).getAsInt(), 2) + Math.pow(g / n - c.get(1).getAsInt(), 2) + Math.pow(b / n - c.get(2).getAsInt(), 2));
            if (d < 100) near.put(d, item);
        }
        JsonArray out = new JsonArray();
        for (JsonObject item : near.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(item, "name"));
            o.addProperty("nameEn", str(item, "nameEn"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.addProperty("msg", msg);
        o.add("list", new JsonArray());
        return o;
    }

    /** Replaces every glossary phrase of the text by its target-language entry. */
    static JsonObject translate(Store s, String text, String target) {
        if (text.trim().isEmpty()) throw new Router.Biz("text-empty", "请输入文本");
        String out = text;
        boolean hit = false;
        for (JsonElement e : s.config.getAsJsonArray("glossary")) {
            JsonObject g = e.getAsJsonObject();
            String to = str(g, target);
            if (to.isEmpty()) continue;
            for (Map.Entry<String, JsonElement> w : g.entrySet()) {
                String from = w.getValue().getAsString();
                if (!w.getKey().equals(target) && !from.isEmpty() && out.toLowerCase().contains(from.toLowerCase())) {
                    out = out.replaceAll("(?i)" + java.util.regex.Pattern.quote(from), java.util.regex.Matcher.quoteReplacement(to));
                    hit = true;
                }
            }
        }
        if (!hit) return fail("暂无该文本的翻译");
        JsonObject item = new JsonObject(), o = new JsonObject();
        item.addProperty("originalText", text);
        item.addProperty("translatedText", out);
        JsonArray list = new JsonArray();
        list.add(item);
        o.addProperty("status", "success");
        o.addProperty("msg", "");
        o.addProperty("target", target);
        o.addProperty("originalText", text);
        o.addProperty("translatedText", out);
        o.add("list", list);
        return o;
    }

    /** A mono 8 kHz 16-bit WAV of the given length in milliseconds, all silence. */
    static byte[] silence(int ms) {
        int samples = 8 * ms, data = samples * 2;
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(h.array());
        out.writeBytes(new byte[data]);
        return out.toByteArray();
    }
}
