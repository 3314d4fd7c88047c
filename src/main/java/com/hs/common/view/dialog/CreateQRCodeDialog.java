/*
 * Presents two image options and two exit icons in a dialog fragment. Each tap dismisses the
 * dialog and calls the ImageModeListener: the original option passes 1, the QR code option passes
 * 2, and both back and close call back(). The listener is read at click time, so setModeListener
 * must be called before the user taps.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hs.R;
import com.hs.listener.ImageModeListener;

public class CreateQRCodeDialog extends BaseDialogFragment{

    private ImageModeListener modeListener;

    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_create_qr)
    TextView tvCreateQr;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public CreateQRCodeDialog() {
    }

    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_common_qrcode_icon;
    }

    @Override
    protected void initView() {
        super.initView();
        // The mode value is reported before dismissing here, whereas the exit icons dismiss first
        // and then call back.
        tvOriginal.setOnClickListener(view -> {
            modeListener.imageMode(1);
            dismiss();
        });
        tvCreateQr.setOnClickListener(view -> {
            modeListener.imageMode(2);
            dismiss();
        });
        ivBack.setOnClickListener(view -> {
            dismiss();
            modeListener.back();

        });
        ivClose.setOnClickListener(view -> {
            dismiss();
            modeListener.back();
        });

    }


    public void setModeListener(ImageModeListener modeListener) {
        this.modeListener = modeListener;
    }
}
