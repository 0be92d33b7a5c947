/*
 * Builds and shows a prompt dialog from a named layout, which the user cannot dismiss with back or
 * an outside tap. Callers chain the setters on the object that create returns and then call
 * showDialog. showDialog inflates the layout, fills the icon, title, subtitle, message and buttons
 * from the stored fields, and connects both buttons to the listener. The returned Dialog is
 * already showing, and neither button closes it, so the listener has to dismiss it.
 */
package com.vallavik.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallavik.core.data.ResourceIds;
import com.vallavik.core.util.ResourceUtils;

/**
 * 通用提示弹窗：图标、标题、副标题（为 null 时隐藏）、内容、确认按钮和可选的取消按钮
 */
public class CustomDialog {

    private final Activity activity;
    private String title;
    /**
     * Drawable resource id; 0, the default, hides the icon view.
     */
    private int icon;
    private String subTitle;
    private String message;
    /**
     * Null keeps whatever label the layout gives the positive button.
     */
    private String buttonText;
    /**
     * False by default, so the cancel button stays hidden unless a caller turns it on.
     */
    private boolean showCancel;
    /**
     * Receives button clicks; with no listener, clicks do nothing and the dialog stays open.
     */
    private DialogCallback listener;

    private CustomDialog(Activity activity) {
        this.activity = activity;
    }

    public static CustomDialog create(Activity activity) {
        return new CustomDialog(activity);
    }

    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialog setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public CustomDialog setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public CustomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialog setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public CustomDialog setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    public CustomDialog setListener(DialogCallback listener) {
        this.listener = listener;
        return this;
    }

    public Dialog showDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog, so a button handler must dismiss
        // it.
        dialog.setCancelable(false);

        // Inflated with no parent; every view id looked up below must exist in this layout,
        // because each result is cast and used with no null check.
        View root = ResourceUtils.inflateLayout(activity, ResourceIds.LayoutIds.dialogCustom, null);
        ImageView iconIv = (ImageView) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.logoIv);
        TextView titleTv = (TextView) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.titleTv);
        TextView subTitleTv = (TextView) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.titleTipTv);
        TextView messageTv = (TextView) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.contentTv);
        TextView positiveBtn = (TextView) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.rightBtn);
        TextView negativeBtn = (TextView) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.leftBtn);

        if (icon != 0) {
            iconIv.setImageResource(icon);
        } else {
            iconIv.setVisibility(View.GONE);
        }
        // A null title clears the text instead of hiding the view, unlike the subtitle.
        titleTv.setText(title);
        if (subTitle == null) {
            subTitleTv.setVisibility(View.GONE);
        } else {
            subTitleTv.setText(subTitle);
        }
        messageTv.setText(message);
        if (buttonText != null) {
            positiveBtn.setText(buttonText);
        }
        // Visibility is set in both cases, so the layout's own default for the cancel button is
        // always replaced.
        negativeBtn.setVisibility(showCancel ? View.VISIBLE : View.GONE);

        // The listener field is read at click time, so calling setListener after showDialog still
        // takes effect.
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositive(dialog);
                }
            }
        });
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegative(dialog);
                }
            }
        });

        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    public interface DialogCallback {
        void onPositive(Dialog dialog);

        void onNegative(Dialog dialog);

        /**
         * No code in this class calls onNeutral, but implementations must still provide it.
         */
        void onNeutral(Dialog dialog);
    }
}
