package app.ralvilin

class RalviLinDeleteAllTransaction(private val components: RalviLinComponents) {
  /**
   * This opens no transaction of its own. RalviLinDeleteAllJob wraps it in inTransaction.
   */
  suspend operator fun invoke() {
    components.database.run {
      textDao.deleteAll()
      specialWordDao.deleteAll()
    }
  }
}
