/*
 * Parses a color string, and returns the caller's fallback when the string is null or empty.
 */
package com.cylenex.proprietor.community.util;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * 颜色串为空时（原值已被清空）不解析，用调用处给的颜色，避免 Color.parseColor("") 抛异常
 */
public class BlankColor {

    public static int parse(String color, int whenBlank) {
        // Only blank input is guarded; any other string goes straight to Color.parseColor.
        return TextUtils.isEmpty(color) ? whenBlank : Color.parseColor(color);
    }
}
