/*
 * Adapts a downstream collector: every emitted pair of texts and special words becomes one list in
 * which each text is wrapped together with the whole special-word list.
 */
package app.ralvilin

import kotlinx.coroutines.flow.FlowCollector

private class MappedFlowCollector(
    private val collector: FlowCollector<List<RalviLinTextSpecialWord>>,
) : FlowCollector<Pair<List<RalviLinText>, List<RalviLinSpecialWord>>> {
    override suspend fun emit(pair: Pair<List<RalviLinText>, List<RalviLinSpecialWord>>) = collector.emit(
        value = pair.first.map { item ->
            RalviLinTextSpecialWord(item, pair.second)
        },
    )
}
