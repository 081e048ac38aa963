/*
 * Callback that takes the position of the sticker picked in a StickerAdapter list.
 */
package app.editor.items;

public interface ItemSelectListener
{
  void onItemSelected(int i);
}
