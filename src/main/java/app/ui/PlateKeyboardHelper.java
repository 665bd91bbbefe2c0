/*
 * Drives a custom on-screen keyboard that types into one EditText: the constructor binds two
 * Keyboard layouts to the activity's KeyboardView, and the key listener edits the text at the
 * cursor. It moves to the letter-and-digit layout once the whole text is a single Chinese
 * character and back to the province layout when the delete key is pressed on one remaining
 * character. showKeyboard and hideKeyboard switch the visibility of the keyboard and the bar above
 * it with animations. disableSystemKeyboard and hideSystemKeyboard keep the platform input method
 * away so that only this keyboard is used.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 车牌软键盘操作类
 */
public class PlateKeyboardHelper {
    public Activity activity;
    public Context context;
    public EditText editText; // 用来接受输入车牌号的文本框输入框
    public Keyboard provinceKeyboard; // 省份简称键盘
    public Keyboard letterKeyboard; // 字母和数字键盘
    public KeyboardView keyboardView;  // 键盘
    public RelativeLayout keyboardTopLayout; // 键盘上方的布局
    /**
     * Only toggleKeyboard reads this flag; both setKeyboard and toggleKeyboard invert it on every
     * call. It starts true while the province layout is shown, so the first toggleKeyboard call
     * shows the letter layout.
     */
    public boolean useLetterKeyboard = true;
    public Animation showAnimation;
    public Animation hideAnimation;
    /**
     * Used with String.matches, which must match the whole text, so "京" matches but "京A" or an
     * empty string does not.
     */
    public String chineseRegex = "[\\u4e00-\\u9fa5]";

    /**
     * The activity's current layout must contain keyboard_view and keyboard_top_rl; otherwise
     * findViewById returns null and the setKeyboard and setOnClickListener calls below throw.
     */
    public PlateKeyboardHelper(Activity activity, EditText mEditText) {
        this.activity = activity;
        this.context = activity;
        this.editText = mEditText;

        initAnimations();

        provinceKeyboard = new Keyboard(context, R.xml.province_abbreviation);
        letterKeyboard = new Keyboard(context, R.xml.number_or_letters);
        keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        keyboardTopLayout = (RelativeLayout) activity.findViewById(R.id.keyboard_view_top_rl);

        keyboardView.setKeyboard(provinceKeyboard); // 设置为省份简称键盘
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false); //不显示按下键的预览
        keyboardView.setOnKeyboardActionListener(keyboardActionListener);

        // Tapping the bar above the keyboard hides it; the debounced listener ignores taps on the
        // same bar within 500 ms of the last accepted one.
        keyboardTopLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                if (keyboardView == null) return;

                if (isKeyboardVisible()) {
                    hideKeyboard();
                }
            }
        });
    }

    public KeyboardView.OnKeyboardActionListener keyboardActionListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            Editable editable = editText.getText();
            // The cursor position is both the insert index and the end of the deleted range; -1
            // means there is no selection.
            int action = editText.getSelectionStart();

            // Key code -1 switches to letters only when the text is exactly one Chinese character;
            // in any other case the press does nothing.
            if (primaryCode == -1) { // 省份简称软键盘, 切换数字和英文字母软键盘
                if (editText.getText().toString().matches(chineseRegex)) { // 当输入了省份汉字以后再点击切换键盘; 切换到英文字母的键盘
                    setKeyboard(true);
                }
            } else if (primaryCode == -3) { // 删除键
                if (editable != null && editable.length() > 0) {
                    // The check is made before deleting, so with a single character left the
                    // province layout returns as that character is removed.
                    if (editable.length() == 1) { // 将要删除的是省份简称汉字, 返回到省份简称键盘
                        setKeyboard(false);
                    }
                    // Removes the character just before the cursor; with the cursor at 0 nothing
                    // is deleted.
                    if (action > 0) {
                        editable.delete(action - 1, action);
                    }
                }

            } else {
                // Any other key code is inserted as that char at the cursor, e.g. code 65 inserts
                // "A"; the switch to letters happens right after the first Chinese character makes
                // up the whole text.
                editable.insert(action, Character.toString((char) primaryCode));
                if (editText.getText().toString().matches(chineseRegex)) { // 省份简称过后, 切换字母和数字的软键盘
                    setKeyboard(true);
                }
            }
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }

        @Override
        public void onRelease(int primaryCode) {

        }
    };

    /**
     * 初始化系统键盘车牌键盘动画
     */
    private void initAnimations() {
        // Both animations are loaded once here and reused for every later show and hide.
        showAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_entry_from_bottom);
        hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_leave_from_bottom);
        //设置隐藏下移动画的监听
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    //开始进入动画
    private void startEntryAnimation() {
        if (showAnimation != null) {
            keyboardView.startAnimation(showAnimation);
        }
    }

    //开始离开动画
    public void startLeaveAnimation() {
        if (hideAnimation != null) {
            keyboardView.startAnimation(hideAnimation);
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        keyboardTopLayout.setVisibility(View.VISIBLE);
        keyboardView.setVisibility(View.VISIBLE);
        startEntryAnimation();
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // The leave animation is started on keyboardView, and then both views are set to GONE
        // within this same call.
        startLeaveAnimation();
        keyboardTopLayout.setVisibility(View.GONE);
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * 判断键盘是否显示
     */
    public boolean isKeyboardVisible() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    // 切换键盘布局; true切换为英文字母键盘,false切换为省份简称键盘
    public void setKeyboard(boolean isLetter) {
        // The flag is inverted on every call whatever isLetter is, so it counts switches rather
        // than naming the layout now shown.
        if (isLetter) {
            keyboardView.setKeyboard(letterKeyboard);
        } else {
            keyboardView.setKeyboard(provinceKeyboard);
        }
        useLetterKeyboard = !useLetterKeyboard;
    }

    /**
     * Picks the layout from the flag and then inverts it: starting from true, the calls alternate
     * letters, province, letters, and so on.
     */
    public void toggleKeyboard() {
        if (useLetterKeyboard) {
            keyboardView.setKeyboard(letterKeyboard);
        } else {
            keyboardView.setKeyboard(provinceKeyboard);
        }
        useLetterKeyboard = !useLetterKeyboard;
    }

    /**
     * 禁用系统键盘
     */
    public void disableSystemKeyboard() {
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the platform keyboard hidden when this window gains
        // focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 通过反射关闭输入框获取焦点时弹出系统键盘
        String methodName = null;
        // API 16 and above use setShowSoftInputOnFocus, 14 and 15 use setSoftInputShownOnFocus,
        // and below 14 there is no method, so input is turned off with TYPE_NULL instead.
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            this.editText.setInputType(InputType.TYPE_NULL);
        } else {
            Method setShowSoftInputOnFocus;
            try {
                // getMethod finds only public methods; invoking it with false stops the system
                // keyboard from opening on focus without changing the input type. Only a missing
                // method falls back to TYPE_NULL; the other failures are just printed.
                setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(this.editText, false);
            } catch (NoSuchMethodException e) {
                this.editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 隐藏系统键盘
     */
    public void hideSystemKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is hidden when no view has focus.
        View focus = activity.getCurrentFocus();
        // HIDE_NOT_ALWAYS hides the soft input only when the user did not open it explicitly.
        if (focus != null)
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
