package com.evrelix.evrelix.interfaces;

/**
 * Lets the adapter toggle the checkout button without holding a reference to the button.
 */
public interface EnableCheckoutBtnByAdapter {
    /*
     * We are using this listener to enable/disable the checkout button from RecyclerView Adapter.
     * */
    void disableCheckoutBtn(boolean flag);
}
