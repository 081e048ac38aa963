/*
 * Wraps one parsed secondary colour as an ARGB int, used by ColorPairAdapter.
 */
package app.editor.items;

public final class SecondaryColor
{
  public final int value;

  public SecondaryColor(int value)
  {
    this.value = value;
  }
}
