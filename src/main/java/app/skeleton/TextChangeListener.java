package app.skeleton;

import android.text.Editable;
import android.text.TextWatcher;

import functions.Callback;

/**
 * TextWatcher 구현 클래스
 * <p>
 * 텍스트 변경을 감지하고
 * 콜백 함수를 실행합니다.
 */
public final class TextChangeListener implements TextWatcher {

    // 텍스트 변경시 실행할 함수 (람다)
    public final Callback callback;

    public TextChangeListener(Callback callback) {
        this.callback = callback;
    }

    /**
     * TextWatcher 인터페이스 구현
     */

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Runs the callback on every change with the full current text, not only the changed part.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // 텍스트 변경시 콜백 실행
        callback.invoke(text);
    }

    /**
     * Both other hooks are empty, so the callback fires once per edit.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // 사용하지 않음
    }

}
