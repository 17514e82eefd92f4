/*
 * Unchecked error that the import task throws when a backup's text JSON is blank.
 */
package app.ralvilin.backup;

public final class InvalidBackupException extends IllegalArgumentException {}
