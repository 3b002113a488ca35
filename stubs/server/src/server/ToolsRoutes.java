/*
 * Part of the backend stand-in: the tools' services (batman/). Text translation looks phrases
 * up in the small glossary of config.json; text-to-speech answers with a silent WAV as long as
 * the text. Speech and image recognition are outside engines: plain stand-ins that recognise
 * nothing. Also user feedback, which is stored.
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
        r.post("batman/translation/audio", q -> fail("speech recognition is not available"));
        r.post("batman/translation/image", q -> {
            JsonObject o = fail("no text found in the image");
            o.addProperty("code", "success");
            return o;
        });
        r.post("batman/image/recognize", q -> new JsonArray());
        r.get("batman/search", q -> Store.idsOf(s.search("poi", q)));
        r.get("batman/text_to_speech/voices", q -> s.config.get("voices"));
        r.post("batman/text_to_speech", q -> {
            JsonObject b = q.obj(), o = new JsonObject();
            String text = str(b, "text");
            if (text.isEmpty()) throw new Router.Biz("text-empty", "text is required");
            o.addProperty("audioContent", Base64.getEncoder().encodeToString(silence(text.length() * 200)));
            o.addProperty("text", text);
            o.addProperty("language", str(b, "language").isEmpty() ? str(b, "languageCode") : str(b, "language"));
            return o;
        });
        r.post("feedback", q -> {
            JsonObject b = q.parts().containsKey("data") ? com.google.gson.JsonParser.parseString(q.parts().get("data")).getAsJsonObject() : q.obj();
            if (str(b, "content").trim().isEmpty()) throw new Router.Biz("content-empty", "feedback text is required");
            if (q.user != null) b.addProperty("userId", str(q.user, "id"));
            b.addProperty("createdTime", System.currentTimeMillis());
            return str(s.put("feedback", b), "id");
        });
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
        if (text.trim().isEmpty()) throw new Router.Biz("text-empty", "text is required");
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
        if (!hit) return fail("no translation for this text");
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
