/*
 * Implements the four gRPC call shapes of StatelessFunction over UTF-8 text and serves a generated
 * handler on an HTTP server. main reads host and port, binds, and shuts the actor system down if
 * binding fails. The handler tests reuse TextFunction and bind, passing port 0 to get a free port.
 */
package io.cloudstate.protocol.function

import akka.NotUsed
import akka.actor.ActorSystem
import akka.http.scaladsl.{Http, HttpConnectionContext}
import akka.http.scaladsl.model.{HttpRequest, HttpResponse}
import akka.stream.scaladsl.{Sink, Source}
import com.google.protobuf.ByteString

import scala.concurrent.Future
import scala.util.{Failure, Success}

/**
 * Serves StatelessFunctionHandler over plaintext HTTP/2 (h2c) with a function that computes its
 * replies from the UTF-8 text of the payloads. Arguments: host and port, by default 127.0.0.1 8080.
 */
object StatelessFunctionExample {

  class TextFunction(implicit system: ActorSystem) extends StatelessFunction {
    import system.dispatcher

    private def text(command: FunctionCommand): String = command.payload.toStringUtf8
    private def reply(text: String): FunctionReply = FunctionReply(ByteString.copyFromUtf8(text))

    def handleUnary(in: FunctionCommand): Future[FunctionReply] =
      Future.successful(reply(text(in).toUpperCase))

    def handleStreamedIn(in: Source[FunctionCommand, NotUsed]): Future[FunctionReply] =
      // Waits for the whole input stream to complete, then joins the texts with single spaces; an
      // empty stream gives a reply with an empty payload.
      in.map(text).runWith(Sink.seq).map(texts => reply(texts.mkString(" ")))

    def handleStreamedOut(in: FunctionCommand): Source[FunctionReply, NotUsed] =
      // Splitting on single spaces leaves empty strings between repeated spaces, and the filter
      // drops them, so "a  b" yields two replies.
      Source(text(in).split(' ').filter(_.nonEmpty).toList).map(reply)

    def handleStreamed(in: Source[FunctionCommand, NotUsed]): Source[FunctionReply, NotUsed] =
      in.map(command => reply(text(command).toUpperCase))
  }

  /** Serves the handler as plaintext HTTP/2; application.conf turns HTTP/2 on. */
  def bind(handler: HttpRequest => Future[HttpResponse], host: String, port: Int)(implicit system: ActorSystem): Future[Http.ServerBinding] =
    Http().bindAndHandleAsync(handler, host, port, HttpConnectionContext())

  def main(args: Array[String]): Unit = {
    implicit val system: ActorSystem = ActorSystem("StatelessFunctionExample")
    import system.dispatcher
    val host = args.lift(0).getOrElse("127.0.0.1")
    // A port argument that is not numeric throws NumberFormatException here, before anything is
    // bound.
    val port = args.lift(1).map(_.toInt).getOrElse(8080)
    bind(StatelessFunctionHandler(new TextFunction), host, port).onComplete {
      case Success(binding) => println(s"${StatelessFunction.name} bound to ${binding.localAddress}")
      case Failure(e) =>
        println(s"Failed to bind $host:$port: $e")
        // Stops the actor system, whose threads would otherwise keep the process running with no
        // server.
        system.terminate()
    }
  }
}
