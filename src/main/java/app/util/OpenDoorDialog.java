/*
 * Shows a door-opening status dialog with a loading image, a message text and a close button that
 * dismisses it. The views are looked up in onCreate, which Dialog runs when it is first created or
 * shown. Until then the view fields are null, so setLoadingDrawable and setMessage work only after
 * that point.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class OpenDoorDialog extends Dialog
{
    public ImageView loadingImage;
    public TextView messageText;
    public Button closeButton;

    public OpenDoorDialog(@NonNull Context context)
    {
        super(context, R.style.AnimationDialogNoTitleRoundCornerStyle);
    }

    public ImageView getLoadingImage()
    {
        return loadingImage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls, which search the content view
        // just set.
        setContentView(R.layout.dialog_opendoor_guanlin);
        loadingImage = (ImageView) findViewById(R.id.iv_open_loading);
        messageText = (TextView) findViewById(R.id.tv_msg);
        closeButton = (Button) findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    public void setLoadingDrawable(Drawable drawable)
    {
        loadingImage.setImageDrawable(drawable);
    }

    public void setMessage(String msg)
    {
        messageText.setText(msg);
    }
}
