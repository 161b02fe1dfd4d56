package dsb

import org.junit.rules.ExternalResource
import stubs.ApiServer

/** Runs the stand-in API server (stubs/) on the port the manifest's host names, for one test. */
class StubServerRule : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer().start()
    }

    override fun after() = server.stop()
}
