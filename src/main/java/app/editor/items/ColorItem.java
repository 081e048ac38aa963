package app.editor.items;

/**
 * One colour of the palette list, kept as an ARGB int.
 */
public final class ColorItem
{
  public final int value;

  public ColorItem(int value)
  {
    this.value = value;
  }
}
