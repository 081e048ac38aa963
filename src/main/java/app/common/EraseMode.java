package app.common;

/**
 * Tool kinds of the editors' tool bars. The editors switch on the ordinals (PROFILE 1, DRIP 2,
 * STICKER 4, PATTERN 5, DEGRADE 6, COLOR 7, ADJUST 8), so keep this order.
 */
public enum EraseMode {
    ERASE, PROFILE, DRIP, MAGIC, STICKER, PATTERN, DEGRADE, COLOR, ADJUST, LASSO, RESTORE, ZOOM
}
