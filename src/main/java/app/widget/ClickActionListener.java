/*
 * Routes clicks for many unrelated screens and widgets through one handler. The integer given at
 * construction picks a branch of the switch in onClick, and the stored target is cast to the type
 * that branch expects. The branches collapse a toolbar's expanded item, forward to a preference,
 * open web pages, send feedback through an email chooser, start or reuse a billing connection,
 * switch a picker's mode, run a navigation menu item, clear a text field, show a dropdown and
 * toggle password masking. The branches share no state beyond the two final fields.
 */
package app.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import app.ui.PremiumListener;

import com.belsavia.optimaltilt.EnergySage_Activity;
import com.belsavia.optimaltilt.Feedback_Activity;
import com.belsavia.optimaltilt.Get_API_Activity;
import com.belsavia.optimaltilt.Get_Premium_Activity;
import com.belsavia.optimaltilt.R;
import com.google.android.material.internal.NavigationMenuItemView;

import menu.MenuItemImpl;

import navigation.NavigationMenuAdapter;
import navigation.NavigationMenuPresenter;

import billingclient.BillingClientImpl;

import textfield.ClearTextListener;
import textfield.ExposedDropdownListener;
import textfield.PasswordToggleListener;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 through 10 have their own cases, and any other value,
     * negative ones included, falls through to the password-toggle default.
     */
    public final int actionId;
    /**
     * Must be of the type that actionId's branch casts to, or onClick throws ClassCastException.
     * Case 6 never reads it, and case 8 also needs the clicked view itself to be a
     * NavigationMenuItemView.
     */
    public final Object target;

    public ClickActionListener(int action, Object target) {
        actionId = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only case 8 can clear this flag, and it decides whether the navigation menu view is
        // refreshed.
        boolean handled = true;
        Object target = this.target;
        MenuItemImpl menuItemImpl = null;
        switch (actionId) {
            case 0:
                // Collapses the toolbar's currently expanded action view; if either the state or
                // its expanded item is null, the click does nothing.
                ToolbarState toolbarState = ((Toolbar) target).e0;
                if (toolbarState != null) {
                    menuItemImpl = toolbarState.currentExpandedItem;
                }
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                }
                return;
            case 1:
                ((Preference) target).s(view);
                return;
            case 2:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.energysage.com/p/mspe"));
                ((EnergySage_Activity) target).startActivity(intent);
                return;
            case 3:
                Feedback_Activity feedbackActivity = (Feedback_Activity) target;
                String feedbackText = ((EditText) feedbackActivity.findViewById(R.id.feedback_txt)).getText().toString();
                feedbackActivity.feedback = feedbackText;
                // An empty field still produces a mail: the body becomes the prompt text instead
                // of the user's words.
                if (feedbackText.isEmpty()) {
                    feedbackActivity.message = "Enter your feedback";
                } else {
                    feedbackActivity.message = feedbackActivity.feedback;
                }
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("message/rfc822");
                sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                sendIntent.putExtra("android.intent.extra.SUBJECT", "FEEDBACK: Optimal Tilt");
                sendIntent.putExtra("android.intent.extra.TEXT", feedbackActivity.message);
                // The chooser lets the user pick an app for the SEND intent; if none can take it,
                // the exception is caught and a short toast is shown instead.
                try {
                    ((Feedback_Activity) target).startActivity(Intent.createChooser(sendIntent, "Send feedback"));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(feedbackActivity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 4:
                Intent apiIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://api-portal.example/"));
                ((Get_API_Activity) target).startActivity(apiIntent);
                return;
            case 5:
                Get_Premium_Activity premiumActivity = (Get_Premium_Activity) target;
                // A ready client queries products straight away; otherwise a fresh client replaces
                // the stored one and connects, with the PremiumListener receiving the connection
                // result.
                if (premiumActivity.billingClient.isReady()) {
                    premiumActivity.queryProductDetails();
                    return;
                } else {
                    premiumActivity.billingClient = new BillingClientImpl(premiumActivity, premiumActivity);
                    premiumActivity.billingClient.connect(new PremiumListener(premiumActivity));
                    return;
                }
            case 6:
                // Action 6 consumes the click without any effect.
                return;
            case 7:
                // Toggle between the picker's two selector modes.
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) target;
                // The mode is read once into a local: 2 calls P(1) and then returns at the next
                // test, 1 calls P(2), and any other value calls neither.
                int mode = picker.n0;
                if (mode == 2) {
                    picker.P(1);
                }
                if (mode != 1) {
                    return;
                }
                picker.P(2);
                return;
            case 8:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationMenuPresenter navigationMenuPresenter = (NavigationMenuPresenter) target;
                NavigationMenuAdapter navigationMenuAdapter = navigationMenuPresenter.adapter;
                // Adapter updates are switched off around performItemAction and setCheckedItem and
                // switched back on afterwards, with a single updateMenuView call at the end only
                // while handled stays true.
                if (navigationMenuAdapter != null) {
                    navigationMenuAdapter.updateSuppressed = true;
                }
                MenuItemImpl itemData = navigationMenuItemView.getItemData();
                boolean performItemAction = navigationMenuPresenter.menu.performItemAction(itemData, navigationMenuPresenter, 0);
                // The item is marked checked only when it exists, is checkable and the menu
                // reports the action as performed; a non-checkable item, for example, leaves
                // handled false, so the menu view is not refreshed.
                if (itemData != null && itemData.isCheckable() && performItemAction) {
                    navigationMenuPresenter.adapter.setCheckedItem(itemData);
                } else {
                    handled = false;
                }
                NavigationMenuAdapter currentAdapter = navigationMenuPresenter.adapter;
                if (currentAdapter != null) {
                    currentAdapter.updateSuppressed = false;
                }
                if (handled) {
                    navigationMenuPresenter.updateMenuView();
                    return;
                }
                return;
            case 9:
                ((ClearTextListener) target).layout.getEditText().setText((CharSequence) null);
                return;
            case 10:
                ExposedDropdownListener exposedDropdownListener = (ExposedDropdownListener) target;
                // The layout's edit text is cast to AutoCompleteTextView, so this action only
                // suits layouts whose field is of that type.
                ExposedDropdownListener.showDropdown(exposedDropdownListener, (AutoCompleteTextView) exposedDropdownListener.layout.getEditText());
                return;
            // Every actionId not listed above lands here, so the target must be a
            // PasswordToggleListener; a layout without an edit text makes the click do nothing.
            default:
                PasswordToggleListener passwordToggleListener = (PasswordToggleListener) target;
                EditText editText = passwordToggleListener.layout.getEditText();
                if (editText != null) {
                    // The caret position is captured before the transformation method is swapped
                    // and restored after it, so the cursor stays where the user left it; -1 means
                    // no selection and is not restored.
                    int selectionEnd = editText.getSelectionEnd();
                    // When the listener reports the password as visible, masking is removed;
                    // otherwise the password transformation is applied.
                    if (PasswordToggleListener.isPasswordVisible(passwordToggleListener)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
