package app.ralvilin;

public final class RalviLinEmptyCallback implements Z7.d_2 {
}
