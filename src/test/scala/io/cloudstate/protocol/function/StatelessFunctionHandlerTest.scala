/*
 * Drives StatelessFunctionHandler end to end. TextFunction is served on a local HTTP server and
 * called both through the generated gRPC client and through raw HTTP posts, which check routing,
 * content type and status handling. One server, bound when the class is constructed, serves most
 * tests. Tests that need another handler or prefix bind their own server through serving, which
 * unbinds it afterwards. The shared actor system is terminated once, after all tests have run.
 */
package io.cloudstate.protocol.function

import akka.actor.ActorSystem
import akka.grpc.{GrpcClientSettings, Trailers}
import akka.http.scaladsl.Http
import akka.http.scaladsl.model._
import akka.stream.scaladsl.{Sink, Source}
import com.google.protobuf.ByteString
import io.grpc.{Status, StatusRuntimeException}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.TestInstance.Lifecycle
import org.junit.jupiter.api.{AfterAll, Test, TestInstance}

import scala.concurrent.duration._
import scala.concurrent.{Await, Future}

@TestInstance(Lifecycle.PER_CLASS)
class StatelessFunctionHandlerTest {
  private implicit val system: ActorSystem = ActorSystem("StatelessFunctionHandlerTest")
  private val function = new StatelessFunctionExample.TextFunction
  private val grpc = ContentType(MediaType.customBinary("application", "grpc", MediaType.NotCompressible))

  @AfterAll def stop(): Unit = await(system.terminate())

  private def await[T](future: Future[T]): T = Await.result(future, 10.seconds)
  private def command(text: String) = FunctionCommand(ByteString.copyFromUtf8(text))
  private def texts(replies: Seq[FunctionReply]) = replies.map(_.payload.toStringUtf8)

  private def bind(handler: HttpRequest => Future[HttpResponse]): Http.ServerBinding =
    await(StatelessFunctionExample.bind(handler, "127.0.0.1", 0))
  /**
   * Bound on port 0 during construction; the port the OS chose is read back from the binding.
   */
  private val port = bind(StatelessFunctionHandler(function)).localAddress.getPort

  /** Binds the handler on a free port of 127.0.0.1, runs the test with that port and unbinds. */
  private def serving[T](handler: HttpRequest => Future[HttpResponse])(test: Int => T): T = {
    val binding = bind(handler)
    try test(binding.localAddress.getPort) finally await(binding.unbind())
  }

  private def withClient[T](port: Int)(test: StatelessFunctionClient => T): T = {
    val client = StatelessFunctionClient(GrpcClientSettings.connectToServiceAt("127.0.0.1", port).withTls(false))
    try test(client) finally await(client.close())
  }

  /** Posts one framed command, "a", over HTTP/1.1. */
  private def post(port: Int, path: String, contentType: ContentType = grpc): HttpResponse = {
    // A gRPC frame is a zero compression-flag byte, then a four-byte big-endian length of 3, then
    // the encoded command, which is 3 bytes for payload "a": the key, the length and one
    // character.
    val frame = akka.util.ByteString(0, 0, 0, 0, 3) ++ akka.util.ByteString(command("a").toByteArray)
    await(Http().singleRequest(HttpRequest(HttpMethods.POST, s"http://127.0.0.1:$port$path", entity = HttpEntity(contentType, frame))))
  }

  /** The text of a gRPC response's reply, empty when it has none, and its grpc-status trailer. */
  private def replyAndStatus(response: HttpResponse): (String, String) = {
    // These patterns throw MatchError unless the body is chunked and ends in a last chunk that
    // carries trailers.
    val HttpEntity.Chunked(_, chunks) = response.entity
    val parts = await(chunks.runWith(Sink.seq))
    val HttpEntity.LastChunk(_, trailer) = parts.last
    // Every chunk except the trailer forms the body. Dropping the 5-byte frame header leaves the
    // reply message, and an empty body parses to a default reply whose text is "".
    val body = parts.init.map(_.data).foldLeft(akka.util.ByteString.empty)(_ ++ _)
    (FunctionReply.parseFrom(body.drop(5).toArray).payload.toStringUtf8, trailer.find(_.is("grpc-status")).get.value)
  }

  @Test def servesTheFourCallShapes(): Unit = withClient(port) { client =>
    assertEquals("HELLO WORLD", await(client.handleUnary(command("hello world"))).payload.toStringUtf8)
    val commands = Source(List("one", "two", "three").map(command))
    // commands only describes a stream, so reusing it below runs a fresh stream of the same three
    // texts.
    assertEquals("one two three", await(client.handleStreamedIn(commands)).payload.toStringUtf8)
    assertEquals(Seq("a", "b", "c"), texts(await(client.handleStreamedOut(command("a b c")).runWith(Sink.seq))))
    assertEquals(Seq("ONE", "TWO", "THREE"), texts(await(client.handleStreamed(commands).runWith(Sink.seq))))
  }

  @Test def pathOutsideThePrefixGets404(): Unit =
    assertEquals(StatusCodes.NotFound, post(port, "/other.Service/handleUnary").status)

  @Test def nonGrpcContentTypeGets415(): Unit =
    assertEquals(StatusCodes.UnsupportedMediaType,
      post(port, s"/${StatelessFunction.name}/handleUnary", ContentTypes.`application/octet-stream`).status)

  @Test def unknownMethodGetsUnimplemented(): Unit =
    // An unknown method under the right prefix still gets a gRPC answer: no reply, and the
    // UNIMPLEMENTED code in the grpc-status trailer.
    assertEquals(("", Status.Code.UNIMPLEMENTED.value.toString), replyAndStatus(post(port, s"/${StatelessFunction.name}/handleOther")))

  @Test def customPrefixRoutesAndDefaultPrefixGets404(): Unit = serving(StatelessFunctionHandler(function, "custom")) { port =>
    // "0" is the OK status, and the reply "A" is the upper-cased "a" that post sends.
    assertEquals(("A", "0"), replyAndStatus(post(port, "/custom/handleUnary")))
    assertEquals(StatusCodes.NotFound, post(port, s"/${StatelessFunction.name}/handleUnary").status)
  }

  @Test def customErrorHandlerMapsFailures(): Unit = {
    val failing = new StatelessFunctionExample.TextFunction {
      override def handleUnary(in: FunctionCommand) = Future.failed(new IllegalStateException("not ready"))
    }
    val eHandler: ActorSystem => PartialFunction[Throwable, Trailers] =
      // Only IllegalStateException is matched, and its message becomes the status description the
      // client sees.
      _ => { case e: IllegalStateException => Trailers(Status.FAILED_PRECONDITION.withDescription(e.getMessage)) }
    serving(StatelessFunctionHandler(failing, eHandler)) { port =>
      withClient(port) { client =>
        val e = assertThrows(classOf[StatusRuntimeException], () => await(client.handleUnary(command("a"))))
        assertEquals(Status.Code.FAILED_PRECONDITION, e.getStatus.getCode)
        assertEquals("not ready", e.getStatus.getDescription)
      }
    }
  }
}
