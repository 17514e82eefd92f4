/*
 * Holds a Portuguese stopword list as one public static field, built once at class initialization
 * from a String array by Kotlin's listOf. The array is three overlapping alphabetical runs, each
 * starting from "a" or "à", so many words repeat, and the List keeps every copy in order. The runs
 * differ in coverage. The third adds words the earlier runs lack, such as "após", "câmara" and
 * "zona". Alongside function words, the list carries frequent news vocabulary such as "governo",
 * "mercado", "presidente" and month names, and all of these count as stopwords.
 */
package text.stopwords;

import java.util.List;

import static kotlin.collections.CollectionsKt.listOf;

/**
 * The class is final and has only this static field, so it serves purely as a holder for the list.
 */
public final class PortugueseStopwords {
    /**
     * Repeats work out as follows: "ainda" and "à" each appear once in each of the three runs, so
     * each fills three slots, and size() exceeds the number of distinct words. Counting distinct
     * stopwords therefore needs a Set first. Entries are lowercase with accents, so String
     * equality matches "não" but neither "Não" nor "nao". Short entries such as "r", "sp", "pt"
     * and "tel" match only tokens that are exactly those strings.
     */
    public static final List<String> words = listOf(new String[]{
        "a", "à", "abril", "agosto", "ainda", "ano", "anos", "ao",
        "aos", "apenas", "as", "às", "até", "brasil", "com",
        "como", "contra", "da", "das", "de", "depois", "deve",
        "dezembro", "dia", "disse", "diz", "do", "dois", "dos",
        "e", "é", "ela", "ele", "em", "entre",
        "era", "está", "estado", "estão", "eu", "foi",
        "folha", "foram", "governo", "grande", "há", "hoje",
        "isso", "já", "local", "maio", "maior", "mais", "mas",
        "mercado", "mesmo", "mil", "milhões", "muito", "mundo",
        "na", "não", "nas", "no", "nos", "o", "ontem", "os",
        "ou", "país", "para", "paulo", "pela",
        "pelo", "pessoas", "pode", "por", "porque", "presidente",
        "quando", "que", "quem", "r", "rio", "são", "se", "segundo",
        "sem", "ser", "será", "seu", "seus", "só", "sobre", "sua",
        "também", "tem", "ter", "todos", "três", "um", "uma", "us", "vaia",
        "à", "acordo", "afirmou", "agora", "ainda", "além", "alguns",
        "ano", "anos", "antes", "ao", "aos", "apenas", "as", "às",
        "assim", "até", "banco", "bem", "brasil", "brasileira",
        "brasileiro", "brasília", "cada", "carlos", "casa", "caso",
        "cerca", "cidade", "com", "como", "congresso", "contra",
        "da", "das", "de", "depois", "desde", "deve", "dia", "dias",
        "dinheiro", "disse", "diz", "do", "dois", "dos", "duas",
        "durante", "e", "é", "economia", "ela", "ele", "eles",
        "em", "empresa", "empresas", "entre", "era", "especial",
        "essa", "esse", "esta", "está", "estado", "estão", "estava",
        "este", "eu", "eua", "exemplo", "faz", "fazer", "federal",
        "fernando", "fevereiro", "fhc", "filme", "final", "foi",
        "folha", "foram", "forma", "governo", "grande", "grupo",
        "há", "henrique", "história", "hoje", "inflação", "isso",
        "já", "janeiro", "josé", "lei", "local", "maior", "mais",
        "março", "mas", "me", "melhor", "menos", "mercado", "mês",
        "meses", "mesmo", "mil", "milhões", "ministro", "muito",
        "mundo", "na", "nacional", "nada", "não", "nas", "nem",
        "no", "nos", "nova", "novo", "o", "onde", "ontem", "os",
        "ou", "outra", "outro", "outros", "outubro", "país",
        "para", "parte", "partir", "passado", "paulo", "pela",
        "pelo", "pelos", "pessoas", "plano", "pode", "polícia",
        "política", "por", "porque", "preços", "presidente",
        "primeira", "primeiro", "programa", "projeto", "público",
        "qual", "qualquer", "quando", "quatro", "que", "quem",
        "r", "real", "reportagem", "rio", "são", "se", "segundo",
        "seja", "sem", "semana", "sempre", "sendo", "ser",
        "será", "seria", "seu", "seus", "sistema", "só",
        "sobre", "sp", "sua", "suas", "também", "tem", "têm",
        "tempo", "ter", "todo", "todos", "trabalho", "três",
        "tudo", "um", "uma", "us", "vai", "vez", "vida", "vocêa",
        "à", "acordo", "afirma", "afirmou", "agora", "ainda",
        "além", "alguns", "ano", "anos", "antes", "ao", "aos",
        "apenas", "após", "aqui", "área", "as", "às", "assim",
        "até", "aumento", "banco", "bem", "bilhões", "bom",
        "brasil", "brasileira", "brasileiro", "brasília",
        "cada", "câmara", "campanha", "candidato", "carlos",
        "casa", "caso", "central", "centro", "cerca", "cidade",
        "cinco", "cinema", "coisa", "com", "como", "congresso",
        "conta", "contra", "da", "dar", "das", "de", "depois",
        "deputado", "desde", "deve", "dia", "dias", "dinheiro",
        "direito", "diretor", "disse", "diz", "do", "dois", "dos",
        "duas", "durante", "e", "é", "economia", "econômica",
        "ela", "ele", "eles", "em", "empresa", "empresas",
        "enquanto", "então", "entre", "equipe", "era", "especial",
        "essa", "esse", "esta", "está", "estado", "estados",
        "estão", "estava", "este", "eu", "eua", "exemplo",
        "falta", "fato", "faz", "fazer", "federal", "fernando",
        "fez", "fhc", "ficou", "filho", "filme", "fim", "final",
        "foi", "folha", "fora", "foram", "forma", "governo",
        "grande", "grupo", "há", "havia", "henrique", "história",
        "hoje", "inflação", "início", "isso", "já", "janeiro",
        "jogo", "josé", "junho", "julho", "juros", "justiça",
        "lado", "lei", "livro", "local", "lugar", "maior",
        "mais", "mas", "me", "média", "meio", "melhor", "menos",
        "mercado", "mês", "meses", "mesma", "mesmo", "meu",
        "mil", "milhões", "minha", "ministério", "ministro",
        "momento", "muito", "mulher", "mundo", "na", "nacional",
        "nada", "não", "nas", "nem", "neste", "no", "noite",
        "nome", "nos", "nós", "nova", "novembro", "novo", "num",
        "numa", "número", "o", "onde", "ontem", "os", "ou",
        "outra", "outras", "outro", "outros", "país", "países",
        "para", "parte", "partido", "partir", "passado", "paulo",
        "pela", "pelo", "pelos", "período", "pesquisa", "pessoas",
        "plano", "pode", "podem", "poder", "polícia", "política",
        "pontos", "por", "porque", "pouco", "prazo", "preço",
        "preços", "presidente", "primeira", "primeiro", "problema",
        "problemas", "processo", "produção", "produtos", "programa",
        "projeto", "próprio", "pt", "público", "qual", "qualquer",
        "quando", "quanto", "quase", "quatro", "que", "quem",
        "quer", "r", "real", "recursos", "região", "relação",
        "reportagem", "rio", "são", "saúde", "se", "segundo",
        "seja", "sem", "semana", "sempre", "sendo", "ser", "será",
        "serão", "seria", "setembro", "setor", "seu", "seus",
        "sido", "silva", "sistema", "só", "sobre", "social",
        "sociedade", "sp", "sua", "suas", "sucursal", "sul",
        "também", "tão", "tel", "tem", "têm", "tempo", "ter",
        "teve", "tinha", "toda", "todas", "todo", "todos",
        "trabalho", "três", "tudo", "último", "um", "uma", "us",
        "vai", "valor", "vão", "vem", "vez", "vezes",
        "vida", "você", "zona"
    });
}
