package com.draverel.rider;

/**
 * Ids of the data binding variables, as the data binding compiler numbers them: _all is 0 and the
 * names follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;

    /**
     * Adding a variable renumbers the names after it alphabetically, so refer to them by name.
     */
    public static final int presenter = 1;

    public static final int profile = 2;

    public static final int viewModel = 3;
}
