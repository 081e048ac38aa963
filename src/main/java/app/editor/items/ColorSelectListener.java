package app.editor.items;

/**
 * The screen a palette list (StickerAdapter mode 1) belongs to; ColorHolder applies the colour to
 * it.
 */
public interface ColorSelectListener
{
}
