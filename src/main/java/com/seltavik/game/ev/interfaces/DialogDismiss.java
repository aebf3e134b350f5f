package com.seltavik.game.ev.interfaces;

/**
 * Listener a dialog calls after it has hidden itself. The type string tells the listener which
 * button or action closed the dialog.
 */
public interface DialogDismiss {

	void dismiss();

	void dismiss(String type);
}
