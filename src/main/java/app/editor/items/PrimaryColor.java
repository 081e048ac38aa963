/*
 * Wraps one parsed primary colour as an ARGB int, used by ColorPairAdapter.
 */
package app.editor.items;

public final class PrimaryColor
{
  public final int value;

  public PrimaryColor(int value)
  {
    this.value = value;
  }
}
