/*
 * Exercises the generated CrdtState message, whose state is a oneof over the CRDT kinds. The tests
 * check its binary encoding against protobuf wire rules, its oneof accessors and lenses, how it
 * keeps unknown fields, reflection through descriptors, and the text format. Each test builds its
 * own values, so the tests share no state and can run in any order.
 */
package io.cloudstate.protocol.crdt

import com.google.protobuf.ByteString
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import scalapb.UnknownFieldSet
import scalapb.descriptors.PEmpty

class CrdtStateTest {
  private def bytes(text: String) = ByteString.copyFromUtf8(text)

  @Test def roundTripsABodyThatNeedsATwoByteLengthPrefix(): Unit = {
    // The 200-byte element pushes the set's encoded size past 127, so the set's length prefix
    // inside CrdtState needs a two-byte varint.
    val set = GSetState(Seq(bytes("x" * 200), bytes("y")))
    val state = CrdtState().withGset(set)
    val written = state.toByteArray
    // The expected length is one key byte for the gset field, two length-prefix bytes and the
    // set's own body.
    assertEquals(1 + 2 + set.serializedSize, written.length)
    assertEquals(written.length, state.serializedSize)
    assertEquals(26, written(0))
    assertEquals(state, CrdtState.parseFrom(written))
  }

  @Test def emptyStateWritesNothing(): Unit = {
    assertEquals(0, CrdtState.defaultInstance.serializedSize)
    // clearState sets the oneof to Empty, and an unset oneof writes no bytes at all.
    assertArrayEquals(Array.emptyByteArray, CrdtState().clearState.toByteArray)
    assertEquals(CrdtState.State.Empty, CrdtState.parseFrom(Array.emptyByteArray).state)
  }

  @Test def accessorsAndLensesSwitchTheCase(): Unit = {
    val counter = CrdtState().withGcounter(GCounterState(5))
    val flag = counter.withFlag(FlagState(true))
    assertTrue(flag.state.isFlag)
    assertEquals(None, flag.state.gcounter)
    assertEquals(GCounterState.defaultInstance, flag.getGcounter)
    // The vote lens replaces the flag case with a default VoteState and then sets votesFor, so the
    // flag value is dropped.
    val vote = flag.update(_.vote.votesFor := 2)
    assertEquals(CrdtState.State.Vote(VoteState(votesFor = 2)), vote.state)
    assertEquals(PNCounterState(-3), vote.update(_.pncounter.value := -3).getPncounter)
  }

  @Test def keepsUnknownFieldsThroughParseAndWrite(): Unit = {
    val known = CrdtState().withLwwregister(LWWRegisterState(bytes("v"))).toByteArray
    // Appends a key for field 9 with varint wire type (9 << 3) followed by the value 42, a field
    // that CrdtState keeps only as unknown.
    val withUnknown = known ++ Array[Byte](9 << 3, 42)
    val parsed = CrdtState.parseFrom(withUnknown)
    assertEquals(LWWRegisterState(bytes("v")), parsed.getLwwregister)
    assertNotEquals(UnknownFieldSet.empty, parsed.unknownFields)
    assertArrayEquals(withUnknown, parsed.toByteArray)
    assertArrayEquals(known, parsed.discardUnknownFields.toByteArray)
  }

  @Test def lastOneofFieldReadDecidesTheCase(): Unit = {
    // Protobuf parsing merges concatenated messages, so the oneof takes the case of the last
    // member read, here pncounter.
    val input = CrdtState().withOrset(ORSetState(Seq(bytes("a")))).toByteArray ++
      CrdtState().withPncounter(PNCounterState(7)).toByteArray
    assertEquals(CrdtState.State.Pncounter(PNCounterState(7)), CrdtState.parseFrom(input).state)
  }

  @Test def readsAndWritesThroughDescriptors(): Unit = {
    val entry = ORMapState.Entry(bytes("k"), Some(CrdtState().withFlag(FlagState(true))))
    val state = CrdtState().withOrmap(ORMapState(Seq(entry)))
    assertEquals(state, CrdtState.messageReads.read(state.toPMessage))
    val ormap = CrdtState.scalaDescriptor.findFieldByNumber(CrdtState.ORMAP_FIELD_NUMBER).get
    assertEquals(state.getOrmap.toPMessage, state.getField(ormap))
    // When a oneof member is not the current case, reflection returns PEmpty rather than a default
    // message.
    assertEquals(PEmpty, CrdtState().withGcounter(GCounterState(1)).getField(ormap))
    assertEquals(state.getOrmap, state.getFieldByNumber(7))
    assertNull(state.getFieldByNumber(8))
    assertEquals(CrdtState.javaDescriptor.getFullName, CrdtState.scalaDescriptor.fullName)
  }

  @Test def printsAndParsesTheTextFormat(): Unit = {
    val state = CrdtState().withVote(VoteState(votesFor = 1, totalVoters = 3, selfVote = true))
    assertEquals("vote {\n  votes_for: 1\n  total_voters: 3\n  self_vote: true\n}\n", state.toProtoString)
    assertEquals(state, CrdtState.fromAscii(state.toProtoString))
  }
}
