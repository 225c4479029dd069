/*
 * Relays Android long clicks to a shared Listener along with the source id fixed at construction.
 */
package cz.renmeren.bp.mpokojska.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener{
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_1);
    }

    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    public boolean onLongClick(android.view.View callbackArg_1) {
        // The Listener's boolean is returned as-is; Android treats true as the long click being
        // consumed.
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_1);
    }
}
