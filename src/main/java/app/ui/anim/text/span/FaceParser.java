/*
 * Replaces face codes in text with scaled drawable ImageSpans. A single shared instance, created
 * through Holder, reads faces.txt from assets on the first replaceFaces call. It builds faceMap
 * from that file, mapping each code to a drawable resource name. setFaceSpans then walks the
 * matches and resolves each mapped name to a resource id in the app package.
 */
package app.ui.anim.text.span;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceParser {
    /**
     * Stays null until the first replaceFaces call, and is not rebuilt after that.
     */
    public HashMap<String, String> faceMap;

    public FaceParser() {

    }

    public static final FaceParser getInstance() {
        return Holder.getInstance();
    }

    public SpannableString replaceFaces(Context context, String text) throws Exception {
        if (faceMap == null) {
            List<String> list = readFaceFile(context);
            loadFaceMap(list);
        }
        SpannableString ss = new SpannableString(text);
        Pattern pattern = Pattern.compile("", Pattern.CASE_INSENSITIVE);
        setFaceSpans(context, ss, pattern, 0);
        return ss;
    }

    private void setFaceSpans(Context context, SpannableString ss, Pattern pattern, int start) {
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            String value = faceMap.get(key);
            // A match with no mapping, or whose drawable is not found (id 0), stays plain text,
            // and the loop moves on to the next match.
            if (TextUtils.isEmpty(value)) continue;
            int fId = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
            if (fId == 0) continue;
            Drawable drawable = context.getResources().getDrawable(fId);
            // Bounds are 40 percent of the intrinsic size, so a 100 by 80 drawable is shown at 40
            // by 32.
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.4), (int) (drawable.getIntrinsicHeight() * 0.4));
            ImageSpan imageSpan = new ImageSpan(drawable);
            int end = matcher.start() + key.length();
            ss.setSpan(imageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (end < ss.length()) {
                setFaceSpans(context, ss, pattern, end);
            }
            break;
        }
    }

    private void loadFaceMap(List<String> faceList) {
        if (faceList == null) return;
        if (faceMap == null) {
            faceMap = new HashMap<>();
            for (String str : faceList) {
                // Each line must have the form code,file.ext. The text before the first comma is
                // the key, and the second field loses its last extension, so smile,face_smile.png
                // maps smile to face_smile. A line lacking the comma or the dot throws.
                String[] spi = str.split(",");
                String value = spi[1].substring(0, spi[1].lastIndexOf("."));
                faceMap.put(spi[0], value);
            }
        }
    }

    public static class Holder {
        public static final FaceParser instance = new FaceParser();

        public static FaceParser getInstance() {
            return instance;
        }
    }

    public static List<String> readFaceFile(Context context) throws IOException {
        List<String> list = new ArrayList<>();
        InputStream inputStream = context.getResources().getAssets().open("faces.txt");
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
        String line;
        while ((line = br.readLine()) != null) {
            list.add(line);
        }
        return list;
    }
}
