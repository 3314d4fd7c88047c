/*
 * EditText that calls an optional callback whenever the context-menu paste or paste-as-plain-text
 * action is chosen, then lets the normal handling insert the text.
 */
package com.hs.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 能监听粘贴的输入框：粘贴的文字写入之前回调 OnPasteCallback.onPaste()。
 */
public class PasteEditText extends AppCompatEditText {
    private OnPasteCallback onPasteCallback;

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        this.onPasteCallback = onPasteCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The callback runs before super handles the action, so onPaste sees the text without the
        // pasted content; other menu ids pass straight through.
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && onPasteCallback != null) {
            onPasteCallback.onPaste();
        }
        return super.onTextContextMenuItem(id);
    }

    public interface OnPasteCallback {
        void onPaste();
    }
}
