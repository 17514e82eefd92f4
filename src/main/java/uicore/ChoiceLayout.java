/*
 * Two ways to arrange the choices: a plain list or a staggered layout.
 */
package uicore;

/** How a choice dialog lays out its choices. */
public enum ChoiceLayout {
  LIST,
  STAGGERED
}
