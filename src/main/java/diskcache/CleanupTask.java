/*
 * A named task whose method a() does journal upkeep while holding the journal's lock. When the
 * journal is initialized and not closed, it processes the journal, and if compaction is needed it
 * rebuilds the journal. Failures set flags on the journal instead of propagating, and a() always
 * returns -1.
 */
package diskcache;

import F.j_2;

import java.io.IOException;

public final class CleanupTask extends R8.a_2 {

    public final Journal journal;

    public CleanupTask(Journal journal, String str) {
        super(str, true);
        this.journal = journal;
    }

    @Override
    public final long a() {
        Journal journal = this.journal;
        synchronized (journal) {
            if (journal.initialized && !journal.closed) {
                try {
                    if (false) {
                        throw new IOException();
                    }
                    journal.processJournal();
                } catch (IOException unused) {
                    journal.journalFailed = true;
                }
                try {
                    if (journal.needsCompaction()) {
                        journal.rebuildJournal();
                        // Reached only when rebuildJournal returns normally, so a failed rebuild
                        // keeps its old redundant count.
                        journal.redundantOpCount = 0;
                    }
                } catch (IOException unused2) {
                    journal.compactionFailed = true;
                    journal.lastError = j_2.b(new b9.f_2());
                }
            }
        }
        return -1L;
    }
}
