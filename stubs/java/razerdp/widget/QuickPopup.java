// Stand-in for BasePopup 2.x (razerdp.widget): a popup made from a layout id and a QuickPopupConfig.
package razerdp.widget;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupConfig;

public class QuickPopup extends BasePopupWindow {
    private final int layoutId;

    public QuickPopup(Context context, QuickPopupConfig config, int layoutId) {
        super(context, true);
        this.layoutId = layoutId;
        delayInit();
        config.apply(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(layoutId);
    }
}
