/*
 * Stand-in for the company's ticket server (not the real one, which can't be had): an HTTP server
 * on loopback that takes the app's ticket_group POST, works on an in-memory H2 database in
 * MSSQLServer mode holding the tables the app's SQL names, and answers a ticket_group whose
 * messegeResponse.descriere ends in "ok" on success. H2 runs the app's T-SQL as sent, except two
 * forms it lacks: DECLARE (dropped; H2 keeps SET @id variables itself) and WITH ... UPDATE ... FROM,
 * rewritten as MERGE. Start: main(port), or start(0) from a test.
 */
package cashierserver

import com.lanrorel.prosoftdanielcashier.DataModel
import com.lanrorel.prosoftdanielcashier.MessegeResponse
import com.lanrorel.prosoftdanielcashier.claseDeLucru.CryptoHelper
import com.lanrorel.prosoftdanielcashier.privilegii
import com.lanrorel.prosoftdanielcashier.ticket_group
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.sql.Connection
import java.sql.DriverManager
import java.sql.ResultSet
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class CashierServer(port: Int) {
    private val json = Json { ignoreUnknownKeys = true }
    // IGNORECASE: text compares as under SQL Server's default case-insensitive collation
    private val db: Connection = DriverManager.getConnection(
        "jdbc:h2:mem:cashier${System.nanoTime()};MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE")
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url: String get() = "http://127.0.0.1:${http.address.port}/api/tickets"

    init {
        db.createStatement().use { st -> SCHEMA.split(";").filter { it.isNotBlank() }.forEach { st.execute(it) } }
        db.prepareStatement("insert into users values(?,?,?,?)").use {
            it.setString(1, "casier"); it.setString(2, "1234")
            it.setString(3, "Pop Ion;1800101000000;AB123456;Str. Mare 1;0700000000;FA;CH"); it.setString(4, "POPESTI")
            it.executeUpdate()
        }
        http.createContext("/") { ex -> answer(ex) }
        http.start()
    }

    fun stop() {
        http.stop(0)
        db.close()
    }

    private fun answer(ex: HttpExchange) {
        val reply = try {
            val request = json.decodeFromString(ticket_group.serializer(), String(ex.requestBody.readBytes(), Charsets.UTF_8))
            synchronized(db) { handle(request) }
        } catch (e: Exception) {
            MessegeResponse(false, "Eroare server: ${e.message}")
        }
        val bytes = Json.encodeToString(ticket_group(messegeResponse = reply)).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun handle(request: ticket_group): MessegeResponse {
        val req = request.messegeRequest
        if (req?.tip == "LOGIN") return login(request.login?.UserName, request.login?.UserPassword)
        if (req?.tip != "SELECTSQL") return MessegeResponse(false, "Operatie necunoscuta: ${req?.tip}")
        val cmd = req.comanda ?: ""
        val text = when (req.tabela_for_select) {
            "2CREAZA CHITANTA" -> createReceipt(cmd.split("|"), json.decodeFromString<ArrayList<DataModel>>(request.messegeResponse?.other_table ?: "[]"))
            "2INCARCA CHITANTA" -> receiptText(cmd.split("|")[6].toInt()) ?: return MessegeResponse(false, "Chitanta nu exista!")
            "2INCARCA REGISTRU" -> register(cmd.split("|"))
            else -> runBatch(cmd)
        }
        return MessegeResponse(true, "${req.tabela_for_select}: ok", other_table = text)
    }

    private fun login(user: String?, encrypted: String?): MessegeResponse {
        val password = try { CryptoHelper.decrypt(encrypted ?: "") } catch (e: Exception) { null }
        db.prepareStatement("select utilizator, unitate from users where user_name=? and parola=?").use { st ->
            st.setString(1, user); st.setString(2, password)
            st.executeQuery().use { rs ->
                if (!rs.next()) return MessegeResponse(false, "Utilizator sau parola gresita!")
                val priv = privilegii(true, true, true, rs.getString(1), rs.getString(2))
                return MessegeResponse(true, "login: ok", other_table = Json.encodeToString(arrayListOf(priv)))
            }
        }
    }

    /** Runs the app's batch statement by statement and returns the last result set as JSON. */
    private fun runBatch(batch: String): String {
        var rows = JsonArray(emptyList())
        db.createStatement().use { st ->
            for (raw in batch.split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
                // Because DECLARE is skipped and one Connection serves every request, an @
                // variable SET by one request stays set for the next, since H2 keeps such
                // variables for the whole session; in SQL Server a declared variable lasts only
                // for its own batch.
                if (raw.startsWith("declare", ignoreCase = true)) continue
                val sql = UPDATE_FROM.matchEntire(raw)?.destructured?.let { (alias, select, table, set, on) ->
                    "merge into $table using ($select) $alias on $on when matched then update set $set"
                } ?: raw
                if (st.execute(sql)) st.resultSet.use { rows = toJson(it) }
            }
        }
        return rows.toString()
    }

    private fun toJson(rs: ResultSet): JsonArray {
        val meta = rs.metaData
        val list = ArrayList<JsonObject>()
        while (rs.next()) list.add(JsonObject((1..meta.columnCount).associate { i ->
            meta.getColumnLabel(i) to when (val v = rs.getObject(i)) {
                null -> JsonNull
                is Boolean -> JsonPrimitive(v)
                is Number -> JsonPrimitive(v)
                is Timestamp -> JsonPrimitive(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(v))
                else -> JsonPrimitive(v.toString())
            }
        }))
        return JsonArray(list)
    }

    /** cmd: utilizator|data|serie|contract|nume|unitate; the receipt takes the next number of its series. */
    private fun createReceipt(cmd: List<String>, invoices: List<DataModel>): String {
        val total = invoices.filter { it.checked }.sumOf { (it.suma_incasata ?: 0f).toDouble() }
        if (total <= 0.0) throw IllegalArgumentException("Suma de plata este zero")
        val nr = db.prepareStatement("select isnull(max(nr_chit),0)+1 from SALUBRITATE_incasari where seria=?").use {
            it.setString(1, cmd[2]); it.executeQuery().use { rs -> rs.next(); rs.getInt(1) }
        }
        val insert = "insert into SALUBRITATE_incasari(seria,nr_chit,data_chit,CONTRACT_ID,NUME,valoare,unitate,utilizator) values(?,?,?,?,?,?,?,?)"
        val id = db.prepareStatement(insert, arrayOf("i")).use { st ->
            listOf(cmd[2], nr, java.sql.Date.valueOf(cmd[1]), cmd[3].toInt(), cmd[4], BigDecimal.valueOf(total).setScale(2, java.math.RoundingMode.HALF_UP), cmd[5], cmd[0])
                .forEachIndexed { i, v -> st.setObject(i + 1, v) }
            st.executeUpdate()
            st.generatedKeys.use { it.next(); it.getInt(1) }
        }
        return receiptText(id)!!
    }

    private fun receiptText(id: Int): String? =
        db.prepareStatement("select seria,nr_chit,data_chit,CONTRACT_ID,NUME,valoare,unitate,utilizator from SALUBRITATE_incasari where i=?").use { st ->
            st.setInt(1, id)
            st.executeQuery().use { rs ->
                if (!rs.next()) null
                else "CHITANTA Seria ${rs.getString(1)} Nr ${rs.getInt(2)}\nData: ${rs.getDate(3)}\nUnitate: ${rs.getString(7)}\n" +
                        "Am primit de la: ${rs.getString(5)}\nContract: ${rs.getInt(4)}\nSuma: ${rs.getBigDecimal(6)} lei\nCasier: ${rs.getString(8)}"
            }
        }

    /** cmd: data|serie|unitate; the day's receipts of the series, cash and card, and their total. */
    private fun register(cmd: List<String>): String {
        val sql = "select seria,nr_chit,NUME,valoare from SALUBRITATE_incasari where data_chit=? and unitate=? and (seria=? or seria=?) order by seria,nr_chit"
        return db.prepareStatement(sql).use { st ->
            listOf(java.sql.Date.valueOf(cmd[0]), cmd[2], cmd[1], cmd[1] + "[CARD]").forEachIndexed { i, v -> st.setObject(i + 1, v) }
            st.executeQuery().use { rs ->
                val text = StringBuilder("REGISTRU DE CASA ${cmd[0]}\nUnitate: ${cmd[2]}\n")
                var total = BigDecimal.ZERO
                while (rs.next()) {
                    text.append("${rs.getString(1)} ${rs.getInt(2)} ${rs.getString(3)}: ${rs.getBigDecimal(4)} lei\n")
                    total += rs.getBigDecimal(4)
                }
                text.append("TOTAL: $total lei").toString()
            }
        }
    }

    companion object {
        private val UPDATE_FROM = Regex("(?is)with\\s+(\\w+)\\s+as\\s*\\((.*?)\\)\\s*update\\s+(\\w+)\\s+set\\s+(.*?)\\s+from\\s+\\w+\\s+where\\s+(.*)")

        private val SCHEMA = """
            create table users(user_name varchar(50), parola varchar(50), utilizator varchar(200), unitate varchar(50));
            create table SALUBRITATE_CONTRACTE(contract_id int primary key, nume varchar(100), localitate varchar(50), nr varchar(10),
                sold decimal(12,2), SOLD_INITIAL decimal(12,2), incasat decimal(12,2));
            create table SALUBRITATE_incasari(i int identity primary key, seria varchar(20), nr_chit int, data_chit date,
                CONTRACT_ID int, NUME varchar(100), valoare decimal(12,2), unitate varchar(50), utilizator varchar(50));
            create table salubritate_f2014(contract_id int, apa_vb decimal(12,2), canal_vb decimal(12,2), epu_vb decimal(12,2),
                gunoi_vb decimal(12,2), chirie_vb decimal(12,2), bransam_vb decimal(12,2), alte_vb decimal(12,2), piata_vb decimal(12,2),
                apa_tva decimal(12,2), canal_tva decimal(12,2), epu_tva decimal(12,2), gunoi_tva decimal(12,2), chirie_tva decimal(12,2),
                bransam_tva decimal(12,2), alte_tva decimal(12,2), piata_tva decimal(12,2), fact_vb decimal(12,2), fact_vtva decimal(12,2),
                fact_val_curenta decimal(12,2), fact_sold_final decimal(12,2), fact_sold_a decimal(12,2), maj_vb decimal(12,2),
                sold_di decimal(12,2), inc_fact decimal(12,2), inc_maj decimal(12,2));
            insert into SALUBRITATE_CONTRACTE values(1001,'Popescu Ion','Popesti','12',0,10,0),(1002,'Ionescu Maria','Popesti','7',0,0,0),
                (1003,'Popa Ana','Leordeni','3',0,0,0);
            insert into salubritate_f2014 values(1001,20,10,0,15,0,0,0,0,3.8,1.9,0,2.85,0,0,0,0,0,0,0,0,0,1.45,0,0,0),
                (1003,0,0,0,30,0,0,0,0,0,0,0,5.7,0,0,0,0,0,0,0,0,0,0,0,0,0)
        """
    }
}

fun main(args: Array<String>) {
    val server = CashierServer(args.firstOrNull()?.toInt() ?: 8080)
    println("Cashier server on ${server.url} (user casier, password 1234)")
    Thread.currentThread().join()
}
