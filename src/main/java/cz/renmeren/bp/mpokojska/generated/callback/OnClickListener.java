/*
 * Turns each Android click into a call on a shared Listener, prefixed with the construction-time
 * source id, so one Listener can serve many views.
 */
package cz.renmeren.bp.mpokojska.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_1);
    }

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    public void onClick(android.view.View callbackArg_1) {
        // The clicked view passes through unchanged.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_1);
    }
}
