/*
 * Closes the info dialog when its positive button is pressed, with no other action.
 */
package com.jalralia;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener
{

    final InfoLongClickListener owner;

    DismissClickListener(InfoLongClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing, closes the dialog
    }
}
