/*
 * Maps one-letter status codes to a drawable resource and a short label, for the first and second
 * half of a cell. Both methods build a key from a base name plus an optional "_long" suffix and
 * look it up in one shared table. They pass the id and label to the caller's setFunc and ignore
 * its return value. The same letter maps to different shapes in each method.
 */
package cz.renmeren.bp.mpokojska.utils

import cz.renmeren.bp.mpokojska.R

class RecObsDrawables {
    companion object {
        /**
         * Holds 11 base names, each with a plain and a "_long" variant, so every key the two
         * methods build is present and the !! lookups never fail.
         */
        private val drawables: HashMap<String, Int> = hashMapOf(
            "ubytovani_zacatek" to R.drawable.ubytovani_zacatek,
            "ubytovani_probiha" to R.drawable.ubytovani_probiha,
            "ubytovani_konec" to R.drawable.ubytovani_konec,
            "ubytovani_konec_odjel" to R.drawable.ubytovani_konec_odjel,
            "ubytovani_konec_odjel_long" to R.drawable.ubytovani_konec_odjel_long,
            "ubytovani_zacatek_long" to R.drawable.ubytovani_zacatek_long,
            "ubytovani_probiha_long" to R.drawable.ubytovani_probiha_long,
            "ubytovani_konec_long" to R.drawable.ubytovani_konec_long,
            "mimo_provoz_zacatek" to R.drawable.mimo_provoz_zacatek,
            "mimo_provoz_probiha" to R.drawable.mimo_provoz_probiha,
            "mimo_provoz_konec" to R.drawable.mimo_provoz_konec,
            "mimo_provoz_zacatek_long" to R.drawable.mimo_provoz_zacatek_long,
            "mimo_provoz_probiha_long" to R.drawable.mimo_provoz_probiha_long,
            "mimo_provoz_konec_long" to R.drawable.mimo_provoz_konec_long,
            "rezervace_zacatek" to R.drawable.rezervace_zacatek,
            "rezervace_probiha" to R.drawable.rezervace_probiha,
            "rezervace_konec" to R.drawable.rezervace_konec,
            "rezervace_zacatek_long" to R.drawable.rezervace_zacatek_long,
            "rezervace_probiha_long" to R.drawable.rezervace_probiha_long,
            "rezervace_konec_long" to R.drawable.rezervace_konec_long,
            "volny" to R.drawable.volny,
            "volny_long" to R.drawable.volny_long
        )

        fun setObs1(obs1: String, longDrawable: Boolean, setFunc: (Int, String) -> Any) {
            // Example: "U" with longDrawable true looks up "ubytovani_konec_long" and passes the
            // label "odjezd".
            val longStr: String = if (!longDrawable) "" else "_long"
            // Matching is case-sensitive, and any unlisted string falls to the "volny" shape.
            when(obs1) {
                "P" -> setFunc(drawables["ubytovani_konec_odjel$longStr"]!!, "odjezd")
                "U" -> setFunc(drawables["ubytovani_konec$longStr"]!!, "odjezd")
                "u" -> setFunc(drawables["ubytovani_probiha$longStr"]!!, "ubyt")
                "M" -> setFunc(drawables["mimo_provoz_konec$longStr"]!!, "mimo")
                "m" -> setFunc(drawables["mimo_provoz_probiha$longStr"]!!, "mimo")
                "R" -> setFunc(drawables["rezervace_konec$longStr"]!!, "")
                "r" -> setFunc(drawables["rezervace_probiha$longStr"]!!, "")
                else -> setFunc(drawables["volny$longStr"]!!, "volný")
            }
        }

        /**
         * Unlike setObs1 there is no "P" case here, so "P" is drawn as "volny".
         */
        fun setObs2(obs2: String, longDrawable: Boolean, setFunc: (Int, String) -> Any) {
            val longStr: String = if (!longDrawable) "" else "_long"
            // Example: "R" with longDrawable false gives "rezervace_zacatek" and the label
            // "příjezd".
            when(obs2) {
                "U" -> setFunc(drawables["ubytovani_zacatek$longStr"]!!, "ubyt")
                "u" -> setFunc(drawables["ubytovani_probiha$longStr"]!!, "")
                "m" -> setFunc(drawables["mimo_provoz_probiha$longStr"]!!, "")
                "M" -> setFunc(drawables["mimo_provoz_zacatek$longStr"]!!, "mimo")
                "R" -> setFunc(drawables["rezervace_zacatek$longStr"]!!, "příjezd")
                "r" -> setFunc(drawables["rezervace_probiha$longStr"]!!, "")
                else -> setFunc(drawables["volny$longStr"]!!, "volný")
            }
        }
    }
}
