/*
 * Handles the keyboard action on the fragment's search field. On IME_ACTION_DONE it turns the
 * typed text into a link with Utils.getSearchLink and loads it in the fragment's webView. It then
 * empties and unfocuses the field and, when the host is a NavigationActivity, hides the keyboard.
 */
package app.browser;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * 动作监听器
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
   public final BrowserFragment fragment;

   public SearchEditorActionListener(BrowserFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      // 编辑器执行“完成”操作
      if (actionId == EditorInfo.IME_ACTION_DONE) {
         // 将当前输入的内容转换成相应的搜索链接，
         String link = Utils.getSearchLink(fragment.webSearchInput.getText()
                 .toString());

         // 加载链接
         fragment.webView.loadUrl(link);

         // 同时将搜索的输入框的内容清空并让其失去焦点
         fragment.webSearchInput.setText("");
         fragment.webSearchInput.clearFocus();

         if (fragment.getActivity() != null
                 && fragment.getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) fragment.getActivity()).hideKeyboard();
         }

      }

      // Returning false reports the action as unhandled, so the TextView still applies its default
      // handling; for DONE that usually closes the soft keyboard.
      return false;
   }
}
