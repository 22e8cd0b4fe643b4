/*
 * Handles an ad click by notifying the owner's listener first, then calling invalidateCheckAd on
 * the layout with the context captured at construction.
 */
package org.apache.http.ad;

import android.content.Context;

import com.callevex.ads.ClickCallback;
import com.callevex.sdk.MyLinearLayout;

class AdClickCallback implements ClickCallback {
      
      final CCMY owner;
      private final MyLinearLayout layout;
      private final Context context;
      
      AdClickCallback(CCMY owner,MyLinearLayout layout,Context context)
      {
            this.owner=owner;
            this.layout=layout;
            this.context=context;
      }

      @Override
      public void clickHandler() {
           // The listener runs before the layout call, so it is told of the click even if
           // invalidateCheckAd throws.
           owner.listener.onAdClicked();
           layout.invalidateCheckAd(context);
      }
        
}
