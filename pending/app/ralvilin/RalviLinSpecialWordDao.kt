package app.ralvilin

/**
 * Each write below passes the same numeric identifier to both calls, then emits the table name
 * "ralviLinSpecialWord", the same name selectAll lists.
 */
class RalviLinSpecialWordDao(driver: P1.e_2, val adapter: RalviLinSpecialWord.Adapter) : L1.h_2(driver) {
  suspend fun deleteAll() {
    a.a(-416733367, """DELETE FROM ralviLinSpecialWord""", null)
    a(-416733367, { emit("ralviLinSpecialWord") })
  }

  suspend fun deleteById(id: String): Unit {
    a.a(-33791190, """
      |DELETE FROM ralviLinSpecialWord
      |  WHERE id = ?
      """.trimMargin()) {
      // Bind indices start at 0, so index 0 fills the first "?".
      bindString(0, id)
    }
    a(-33791190, { emit("ralviLinSpecialWord") })
  }

  /**
   * Words sort case-insensitively. id breaks ties, so rows like "The" and "the" keep a stable
   * order between reads.
   */
  fun selectAll(): L1.d_2<RalviLinSpecialWord> = L1.f_2(
    -1773999528, arrayOf("ralviLinSpecialWord"), a, "RalviLinSpecialWord.sq", "selectAll",
      """
      |SELECT ralviLinSpecialWord.id, ralviLinSpecialWord.word, ralviLinSpecialWord.delay, ralviLinSpecialWord.shouldStop, ralviLinSpecialWord.shouldBreak
      |  FROM ralviLinSpecialWord
      |  ORDER BY word COLLATE NOCASE ASC, id
      """.trimMargin()
  ) { cursor ->
    // Columns in the order of the SELECT above; the delay is decoded by the adapter.
    RalviLinSpecialWord(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      adapter.delayAdapter.decode(cursor.getLong(2)!!),
      cursor.getBoolean(3)!!,
      cursor.getBoolean(4)!!
    )
  }

  suspend fun updateDelay(delay: j8.a_2, id: String): Unit {
    a.a(-497865523, """
      |UPDATE ralviLinSpecialWord
      |  SET delay = ?
      |  WHERE id = ?
      """.trimMargin()) {
      // The delay is stored as a long through delayAdapter. selectAll decodes it with the same
      // adapter, so encode and decode must stay in step.
      adapter.delayAdapter.encode(delay).let { bindLong(0, it) }
      bindString(1, id)
    }
    a(-497865523, { emit("ralviLinSpecialWord") })
  }

  suspend fun updateShouldBreak(shouldBreak: Boolean, id: String): Unit {
    a.a(-166576426, """
      |UPDATE ralviLinSpecialWord
      |  SET shouldBreak = ?
      |  WHERE id = ?
      """.trimMargin()) {
      bindBoolean(0, shouldBreak)
      bindString(1, id)
    }
    a(-166576426, { emit("ralviLinSpecialWord") })
  }

  suspend fun updateShouldStop(shouldStop: Boolean, id: String): Unit {
    a.a(1657703243, """
      |UPDATE ralviLinSpecialWord
      |  SET shouldStop = ?
      |  WHERE id = ?
      """.trimMargin()) {
      bindBoolean(0, shouldStop)
      bindString(1, id)
    }
    a(1657703243, { emit("ralviLinSpecialWord") })
  }

  suspend fun updateWord(word: String, id: String): Unit {
    a.a(-2093694336, """
      |UPDATE ralviLinSpecialWord
      |  SET word = ?
      |  WHERE id = ?
      """.trimMargin()) {
      bindString(0, word)
      bindString(1, id)
    }
    a(-2093694336, { emit("ralviLinSpecialWord") })
  }

  /**
   * With OR REPLACE, a row that clashes on a unique constraint is replaced instead of failing, so
   * writing the same id twice leaves one row.
   */
  suspend fun insertOrReplace(ralviLinSpecialWord: RalviLinSpecialWord) {
    a.a(-881360196, """
        |INSERT OR REPLACE INTO ralviLinSpecialWord (id, word, delay, shouldStop, shouldBreak)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin()) {
      bindString(0, ralviLinSpecialWord.id)
      bindString(1, ralviLinSpecialWord.word)
      adapter.delayAdapter.encode(ralviLinSpecialWord.delay).let { bindLong(2,
          it) }
      bindBoolean(3, ralviLinSpecialWord.shouldStop)
      bindBoolean(4, ralviLinSpecialWord.shouldBreak)
    }
    a(-881360196, { emit("ralviLinSpecialWord") })
  }

  inner class RalviLinSpecialWordByWordQuery<out T : Any>(
    val word: String,
    mapper: Z5.h_2,
  ) : L1.d_2<T>(1, mapper) {
    override fun <R> b(mapper: (O1.c_2) -> O1.b_2<R>): O1.b_2<R> =
        this@RalviLinSpecialWordDao.a.c(-1417826930,
        """
    |SELECT ralviLinSpecialWord.id, ralviLinSpecialWord.word, ralviLinSpecialWord.delay, ralviLinSpecialWord.shouldStop, ralviLinSpecialWord.shouldBreak
    |  FROM ralviLinSpecialWord
    |  WHERE word = ?
        """.trimMargin(), mapper, 1) {
      // The word is matched exactly against the single placeholder. An unknown word yields no
      // rows.
      bindString(0, word)
    }

    override fun toString(): String = "RalviLinSpecialWord.sq:byWord"
  }
}
