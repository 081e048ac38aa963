package app.editor.items;

/**
 * The screen a colour-pair list (ColorPairAdapter) belongs to; ColorPairHolder applies the pair to
 * it.
 */
public interface ColorPairHost
{
}
