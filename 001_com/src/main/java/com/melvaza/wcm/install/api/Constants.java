package com.melvaza.wcm.install.api;

/**
 * This is a central location of all constants that can be used as keys.
 */

public final class Constants
{
    /** Prevents instantiation. */
    private Constants()
    {
    }

    // very long name is used to force careful use
    public static final String THIS_KEY_SHOULD_BE_ONLY_USED_IN_IWSTORE_VALIDATION_CLASS = "thisKeyShouldBeOnlyUsedInIwStoreValidationClass";
}
