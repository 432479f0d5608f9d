package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带固定前缀（如回复时的 "@昵称: "）的输入框：前缀着色、不能删除，光标只能在前缀之后
 */
public class FixedEditText extends AppCompatEditText {

    private String fixText = "";
    private int fixColor;
    private boolean restoring;

    public FixedEditText(Context context) {
        this(context, null);
    }

    public FixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (restoring || fixText.isEmpty() || s.toString().startsWith(fixText)) {
                    return;
                }
                restoring = true;
                String rest = s.toString();
                for (int i = fixText.length(); i > 0; i--) {
                    if (rest.startsWith(fixText.substring(0, i))) {
                        rest = rest.substring(i);
                        break;
                    }
                }
                s.replace(0, s.length(), fixText + rest);
                colorFix(s);
                restoring = false;
            }
        });
    }

    public void setFixText(String fixText, int colorRes) {
        this.fixText = fixText == null ? "" : fixText;
        this.fixColor = ContextCompat.getColor(getContext(), colorRes);
        restoring = true;
        setText(this.fixText);
        colorFix(getText());
        restoring = false;
        setSelection(this.fixText.length());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        boolean restoreFix = !restoring && fixText != null && !fixText.isEmpty();
        if (restoreFix) {
            fixText = "";
        }
        super.setText(text, type);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int min = fixText == null ? 0 : Math.min(fixText.length(), length());
        if (selStart < min || selEnd < min) {
            setSelection(Math.max(selStart, min), Math.max(selEnd, min));
        }
    }

    private void colorFix(Editable s) {
        if (s != null && !fixText.isEmpty() && s.length() >= fixText.length()) {
            s.setSpan(new ForegroundColorSpan(fixColor), 0, fixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
