package com.cylenex.yasinframe.ui;

/**
 * The picture viewer the 3.4.1 repair screens open (repair detail and repair result), with the
 * same extras "list" and "position" as {@link FraBigPicActivity}.
 */
public class FraBigPicActivity341 extends FraBigPicActivity {
}
