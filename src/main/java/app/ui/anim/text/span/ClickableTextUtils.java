/*
 * Builds SpannableStrings from plain text by finding regex matches and attaching spans to them.
 * The spans are a foreground color, an underlined ClickableSpan that hands a fixed payload to a
 * ClickSpanListener, or an image. Each color method compiles its pattern case-insensitively and
 * may call setClickSpans before colorPattern on the same SpannableString; both helpers walk
 * matches the same way. Face replacement is delegated to the shared FaceParser instance.
 */
package app.ui.anim.text.span;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import app.ui.anim.text.span.model.Topic;
import app.ui.anim.text.span.model.User;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClickableTextUtils {
    /**
     * Patterns used by colorTopic and colorUsers; userRegex is put in front of each quoted user
     * name.
     */
    public static class Regexes{
        public static final String userRegex="";
        public static final String topicRegex="";
        public static final String linkRegex="";
    }
    public static SpannableString colorMatches(int color, String text, String pat) throws Exception {
        SpannableString ss = new SpannableString(text);
        Pattern pattern = Pattern.compile(pat, Pattern.CASE_INSENSITIVE);
        colorPattern(color, ss, pattern, 0);
        return ss;
    }

    public static SpannableString colorMatchesWithClick(int color, String text, String pat, ClickSpanListener listener) throws Exception {
        SpannableString ss = new SpannableString(text);
        Pattern pattern = Pattern.compile(pat, Pattern.CASE_INSENSITIVE);
        // The listener receives the pattern string pat itself for every match, not the matched
        // text.
        setClickSpans(ss, pattern, 0, listener, pat);
        colorPattern(color, ss, pattern, 0);
        return ss;
    }


    public static SpannableString colorTopic(int color, String text, boolean withClick, ClickSpanListener<Topic> listener, Topic topic) throws Exception {
        SpannableString ss = new SpannableString(text);
        Pattern pattern = Pattern.compile(Regexes.topicRegex, Pattern.CASE_INSENSITIVE);
        if (withClick) {
            setClickSpans(ss, pattern, 0, listener, topic);
        }
        colorPattern(color, ss, pattern, 0);
        return ss;
    }

    public static SpannableString colorUsers(int color, String text, boolean withClick, ClickSpanListener<User> listener, List<User> users) throws Exception {
        SpannableString ss = new SpannableString(text);
        for (User u : users) {
            // Pattern.quote makes the name match literally, so a name like a.b matches only a.b.
            // Each user gets its own pass, so spans for several users can sit on one string.
            Pattern pattern = Pattern.compile(Regexes.userRegex + Pattern.quote(u.getName()), Pattern.CASE_INSENSITIVE);
            if (withClick) {
                setClickSpans(ss, pattern, 0, listener, u);
            }
            colorPattern(color, ss, pattern, 0);
        }
        return ss;
    }

    public static SpannableString replaceFaces(Context context, String text) throws Exception {

        return FaceParser.getInstance().replaceFaces(context, text);
    }


    /**
     * Colors the first match that starts at or after start, then recurses from that match's end,
     * so every match is colored once. Each call rescans from index 0 and skips earlier matches.
     * Example: pattern ab on ab-ab colors 0 to 2 and recurses with start 2. That call skips the
     * match at 0, colors 3 to 5 and stops, since 5 equals the length.
     */
    public static void colorPattern(int color, SpannableString ss, Pattern pattern, int start) {
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            int end = matcher.start() + key.length();
            ss.setSpan(new ForegroundColorSpan(color), matcher.start(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (end < ss.length()) {
                colorPattern(color, ss, pattern, end);
            }
            // The recursive call has already handled all later matches, so this loop stops here.
            break;
        }
    }

    public static void setClickSpans(SpannableString ss, Pattern pattern, int start, ClickSpanListener listener, Object object) {
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            int end = matcher.start() + key.length();
            // Clicks reach onClick only when the TextView showing this string has a movement
            // method such as LinkMovementMethod.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    listener.accept(object);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }

            }, matcher.start(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (end < ss.length()) {
                setClickSpans(ss, pattern, end, listener, object);
            }
            break;
        }
    }

    public interface ClickSpanListener<T> {
        void accept(T obj);
    }

    /**
     * Attaches one ImageSpan for drawable dRid over only the first match of hint. Later matches
     * are counted in num but left as text.
     */
    public static SpannableString setImageSpan(Context context, int dRid, String text, String hint) {
        SpannableString ss = new SpannableString(text);
        Pattern pattern = Pattern.compile(hint, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(ss);
        ImageSpan span = new ImageSpan(context, dRid, DynamicDrawableSpan.ALIGN_BASELINE);
        int num = 1;
        while (matcher.find()) {
            if (num == 1) {
                String key = matcher.group();
                int end = matcher.start() + key.length();
                ss.setSpan(span, matcher.start(), end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            num++;
        }
        return ss;
    }


}
