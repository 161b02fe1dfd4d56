/*
 * Pushes a web page's title back to the activity. onChange reads the title from the owning
 * binding's web view through WebViewBindingAdapter. When the binding currently holds an activity,
 * it passes the title to onTitleChanged.
 */
package dsb.binding2;

import dsb.design.ui.activity.WebViewActivity;

import app.binding.WebViewBindingAdapter;

class WebViewTitleListener implements androidx.databinding.InverseBindingListener{
  final WebViewActivityBindingImpl owner;

  WebViewTitleListener(WebViewActivityBindingImpl owner) {
    this.owner = owner;
  }

  @Override public void onChange(){
    String title = WebViewBindingAdapter.getTitle(this.owner.webView);
    WebViewActivity activity = this.owner.activity;
    boolean hasActivity = activity != null;
    if (hasActivity) {
      activity.onTitleChanged(title);
    }
  }
}
